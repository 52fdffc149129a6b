package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the SDK settings: a(context) tells whether test ads are asked for.
 */
public class AdSettings {
    public static boolean testMode = false;

    public static boolean a(Context context) {
        return testMode;
    }
}
