package com.facebook.ads.loader;

import com.facebook.ads.y.l.e0;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the time-out of a native attempt: a still pending adapter is given up.
 */
public class c_2 implements Runnable {
    public final AdController controller;
    public final e0 adapter;

    public c_2(AdController controller, e0 adapter, long startTime, com.facebook.ads.y.r.a_2 adRequest) {
        this.controller = controller;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        Attempt.failed(controller, this, adapter);
    }
}
