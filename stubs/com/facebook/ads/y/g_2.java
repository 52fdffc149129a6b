package com.facebook.ads.y;

import com.facebook.ads.loader.AdController;
import com.facebook.ads.loader.Attempt;
import com.facebook.ads.y.l.h0;
import com.facebook.ads.y.l.v;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the listener of a rewarded video attempt.
 */
public class g_2 implements h0 {
    public final AdController controller;

    public g_2(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void a(v adapter) {
        Attempt.loaded(controller, null, adapter);
    }

    @Override
    public void a(v adapter, com.facebook.ads.c_2 error) {
        Attempt.failed(controller, null, adapter);
    }
}
