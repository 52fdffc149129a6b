package com.facebook.ads;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): a listener slot of an ad, never called here.
 */
public class k {
}
