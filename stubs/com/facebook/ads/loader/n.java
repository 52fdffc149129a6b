package com.facebook.ads.loader;

import com.facebook.ads.c_2;
import com.facebook.ads.internal.AdErrorType;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): an ad error on its way to the listener: its kind and message.
 */
public class n {
    public final AdErrorType a;
    public final String b;

    public n(AdErrorType type, String message) {
        this.a = type;
        this.b = message;
    }

    public c_2 a() {
        return new c_2(a.j(), b);
    }
}
