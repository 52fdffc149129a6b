package com.facebook.ads.y.l;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the listener of a banner adapter.
 */
public interface c_2 {
}
