package com.facebook.ads.y.r;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): what a request tells of the device screen.
 */
public class g_2 {
    public final boolean landscape;

    public g_2(Context context, boolean unused) {
        this.landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
