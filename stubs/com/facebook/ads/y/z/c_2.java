package com.facebook.ads.y.z;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the web view a banner shows its markup in.
 */
public class c_2 extends WebView {
    public final int viewabilityTicker;
    public int minViewablePercent;
    public int minViewableMillis;

    public c_2(Context context, com.facebook.ads.y.l.m client, int viewabilityTicker) {
        super(context);
        this.viewabilityTicker = viewabilityTicker;
        setWebViewClient(client);
    }

    public void a(int minViewablePercent, int minViewableMillis) {
        this.minViewablePercent = minViewablePercent;
        this.minViewableMillis = minViewableMillis;
    }

    public com.facebook.ads.y.w.a_2 getViewabilityChecker() {
        return new com.facebook.ads.y.w.a_2(this);
    }
}
