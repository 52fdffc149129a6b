package com.facebook.ads.internal;

import com.facebook.ads.loader.n;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the kinds of ad error, each with its public error code.
 */
public enum AdErrorType {
    UNKNOWN_ERROR(-1, "Unknown error"),
    NETWORK_ERROR(1000, "Network Error"),
    NO_FILL(1001, "No Fill"),
    LOAD_TOO_FREQUENTLY(1002, "Ad was re-loaded too frequently"),
    SERVER_ERROR(2000, "Server Error"),
    INTERNAL_ERROR(2001, "Internal Error"),
    AD_REQUEST_FAILED(1111, "Facebook Ads SDK request for ads failed"),
    BID_IMPRESSION_MISMATCH(4003, "Bid impression mismatch");

    private final int code;
    private final String message;

    AdErrorType(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int j() {
        return code;
    }

    /**
     * This kind of error with the given detail; without one, the kind's own message.
     */
    public n a(String detail) {
        return new n(this, detail == null || detail.isEmpty() ? message : detail);
    }
}
