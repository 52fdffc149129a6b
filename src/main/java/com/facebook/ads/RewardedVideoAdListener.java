/*
 * Declares the callbacks that RewardedVideoAd forwards from its controller's events.
 */
package com.facebook.ads;

/**
 * Listener used by RewardedVideoAd, which calls q and r from its f and g callbacks.
 */
public interface RewardedVideoAdListener extends d_2 {
    @Override
    void c(a_2 ad);

    void q();

    void r();
}
