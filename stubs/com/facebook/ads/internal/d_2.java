package com.facebook.ads.internal;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): what an ad request asks for.
 */
public enum d_2 {
    ADS
}
