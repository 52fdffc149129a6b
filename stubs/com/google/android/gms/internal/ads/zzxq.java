package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' start-up (an ad service, not rebuilt here): with no ad network
 * there is nothing to start.
 */
public final class zzxq {
    private static final zzxq instance = new zzxq();

    public static zzxq b() {
        return instance;
    }

    public void a(Context context, String appId, Object listener) {
    }
}
