package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' start-up (an ad service, not rebuilt here): with no ad network
 * there is nothing to start.
 */
public final class MobileAds {
    /**
     * The real call starts the ads SDK; this one does nothing.
     */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String appId) {
    }
}
