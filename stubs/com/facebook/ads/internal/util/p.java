package com.facebook.ads.internal.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): whether the screen is on.
 */
public class p {
    public static boolean a(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }
}
