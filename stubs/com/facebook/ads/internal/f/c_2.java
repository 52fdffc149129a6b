package com.facebook.ads.internal.f;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the ad template a request and a placement use.
 */
public enum c_2 {
    UNKNOWN,
    BANNER,
    INTERSTITIAL,
    NATIVE,
    INSTREAM,
    REWARDED_VIDEO
}
