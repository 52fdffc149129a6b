package com.facebook.ads.internal.j;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): how much of an ad is in view.
 */
public enum c_2 {
    IS_VIEWABLE,
    NOT_VISIBLE,
    AD_IS_NULL,
    INVALID_DIMENSIONS
}
