package com.facebook.ads.y.l;

import android.content.Context;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): follows how much of a banner is viewable.
 */
public class y {
    public final com.facebook.ads.y.w.a_2 checker;
    public x markup;

    public y(Context context, com.facebook.ads.y.z.c_2 webView, com.facebook.ads.y.w.a_2 checker, n listener) {
        this.checker = checker;
    }

    public void a(x markup) {
        this.markup = markup;
    }
}
