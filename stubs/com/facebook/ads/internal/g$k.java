package com.facebook.ads.internal;

import android.content.Context;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): builds the device information of a request.
 */
public class g$k {
    public static g$i a(Context context) {
        return new g$i(context.getPackageName());
    }
}
