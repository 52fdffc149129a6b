package com.facebook.ads.y.l;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the callback of an interstitial loader.
 */
public class q {
    public final com.facebook.ads.internal.adapters.j_2 adapter;

    public q(com.facebook.ads.internal.adapters.j_2 adapter, r loader) {
        this.adapter = adapter;
    }

    public void a(com.facebook.ads.c_2 error) {
        ((com.facebook.ads.loader.b_2) adapter.f).a(adapter, error);
    }
}
