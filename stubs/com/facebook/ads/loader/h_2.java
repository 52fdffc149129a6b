package com.facebook.ads.loader;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the time-out of a banner attempt: a still pending adapter is given up.
 */
public class h_2 implements Runnable {
    public final AdController controller;
    public final com.facebook.ads.y.l.b_2 adapter;

    public h_2(AdController controller, com.facebook.ads.y.l.b_2 adapter) {
        this.controller = controller;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        Attempt.failed(controller, this, adapter);
    }
}
