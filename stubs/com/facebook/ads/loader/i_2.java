package com.facebook.ads.loader;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the listener of a banner attempt; AdController reads its time-out a and owner b.
 */
public class i_2 implements com.facebook.ads.y.l.c_2 {
    public final Runnable a;
    public final AdController b;

    public i_2(AdController controller, Runnable timeout) {
        this.b = controller;
        this.a = timeout;
    }
}
