package com.facebook.ads.y.y;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): prepares the cookies of requests for a context.
 */
public class a_2 {
    public static void a(Context context) {
        CookieManager.getInstance().setAcceptCookie(true);
    }
}
