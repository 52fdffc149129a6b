package com.facebook.ads;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the state of a rewarded video ad, never read here.
 */
public class s {
}
