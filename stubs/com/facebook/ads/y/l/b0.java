package com.facebook.ads.y.l;

import android.content.Context;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the receiver of an interstitial's events.
 */
public class b0 {
    public final String uniqueId;
    public boolean registered;

    public b0(Context context, String uniqueId, com.facebook.ads.internal.adapters.j_2 adapter, e_2 listener) {
        this.uniqueId = uniqueId;
    }

    public void a() {
        registered = true;
    }
}
