package com.facebook.ads.loader;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the listener of an interstitial attempt.
 */
public class b_2 implements com.facebook.ads.y.l.e_2 {
    public final AdController controller;
    public final Runnable timeout;

    public b_2(AdController controller, Runnable timeout) {
        this.controller = controller;
        this.timeout = timeout;
    }

    public void a(com.facebook.ads.y.l.d_2 adapter) {
        Attempt.loaded(controller, timeout, adapter);
    }

    public void a(com.facebook.ads.y.l.d_2 adapter, com.facebook.ads.c_2 error) {
        Attempt.failed(controller, timeout, adapter);
    }
}
