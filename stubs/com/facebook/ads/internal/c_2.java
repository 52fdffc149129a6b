package com.facebook.ads.internal;

import com.facebook.ads.loader.n;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): an ad error thrown while a request is built.
 */
public class c_2 extends Exception {
    private final AdErrorType type;

    public c_2(AdErrorType type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }

    public n a() {
        return type.a(getMessage());
    }
}
