package com.facebook.ads.internal.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the network the device is on, and the http client for a url.
 */
public class y {
    public enum a_2 {
        NONE,
        MOBILE,
        WIFI
    }

    public static a_2 b(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return a_2.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? a_2.WIFI : a_2.MOBILE;
    }

    public static com.facebook.ads.y.u.a.a_2 a(Context context, String url) {
        return new com.facebook.ads.y.u.a.a_2(context, url);
    }
}
