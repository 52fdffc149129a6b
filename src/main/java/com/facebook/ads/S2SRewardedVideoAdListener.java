/*
 * Adds two callbacks that RewardedVideoAd relays from its controller's h and i.
 */
package com.facebook.ads;

/**
 * Optional extension; RewardedVideoAd checks for it with instanceof before calling a or b.
 */
public interface S2SRewardedVideoAdListener extends RewardedVideoAdListener {
    void a();

    void b();
}
