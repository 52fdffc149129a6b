package com.facebook.ads.loader;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the SDK preferences.
 */
public class v {
    public final SharedPreferences a;

    private v(Context context) {
        this.a = context.getSharedPreferences("com.facebook.ads.loader.v", Context.MODE_PRIVATE);
    }

    public static v c(Context context) {
        return new v(context);
    }
}
