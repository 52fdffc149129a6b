package com.facebook.ads.y.l;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): hears a banner becoming viewable.
 */
public class n {
    public final o adapter;

    public n(o adapter) {
        this.adapter = adapter;
    }
}
