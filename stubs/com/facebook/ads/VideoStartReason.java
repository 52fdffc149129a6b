package com.facebook.ads;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): why a video started.
 */
public enum VideoStartReason {
    NOT_STARTED,
    USER_STARTED,
    AUTO_STARTED
}
