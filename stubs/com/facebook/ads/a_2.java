package com.facebook.ads;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): an ad.
 */
public interface a_2 {
}
