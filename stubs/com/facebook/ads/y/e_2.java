package com.facebook.ads.y;

import com.facebook.ads.loader.AdController;
import com.facebook.ads.loader.Attempt;
import com.facebook.ads.y.l.e0;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the listener of a native attempt.
 */
public class e_2 {
    public final AdController controller;
    public final Runnable timeout;

    public e_2(AdController controller, Runnable timeout, long startTime, com.facebook.ads.y.r.a_2 adRequest) {
        this.controller = controller;
        this.timeout = timeout;
    }

    public void a(e0 adapter) {
        Attempt.loaded(controller, timeout, adapter);
    }

    public void a(e0 adapter, com.facebook.ads.c_2 error) {
        Attempt.failed(controller, timeout, adapter);
    }
}
