package com.facebook.ads.y.l;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the listener of a rewarded video adapter.
 */
public interface h0 {
    void a(v adapter);

    void a(v adapter, com.facebook.ads.c_2 error);
}
