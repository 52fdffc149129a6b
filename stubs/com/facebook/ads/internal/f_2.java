package com.facebook.ads.internal;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the kind of ad a request is made for.
 */
public enum f_2 {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    INSTREAM,
    REWARDED_VIDEO
}
