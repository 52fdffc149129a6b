package com.facebook.ads.internal.server;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): where an ad is placed.
 */
public enum AdPlacementType {
    UNKNOWN,
    BANNER,
    INTERSTITIAL,
    NATIVE,
    INSTREAM,
    REWARDED_VIDEO
}
