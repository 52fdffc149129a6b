package com.facebook.ads.y.l;

import android.content.Context;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): logs the impressions of a native ad.
 */
public class d0 {
    public final h_2 policy;
    public final e0 ad;

    public d0(Context context, h_2 policy, Object view, e0 ad) {
        this.policy = policy;
        this.ad = ad;
    }
}
