package com.facebook.ads.y;

import com.facebook.ads.loader.AdController;
import com.facebook.ads.y.l.a0;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the listener of an instream attempt.
 */
public class f_2 {
    public final AdController controller;

    public f_2(AdController controller) {
        this.controller = controller;
    }

    public void a(a0 adapter) {
        controller.currentAdapter = adapter;
        controller.listener.a(adapter);
    }
}
