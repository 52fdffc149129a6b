package com.facebook.ads.internal.server;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): a server response: its type and, for ads, the placement.
 */
public class d_2 {
    public enum a_2 {
        UNKNOWN,
        ADS,
        ERROR
    }

    public final a_2 b;
    public final com.facebook.ads.y.r.c_2 a;

    public d_2(a_2 type, com.facebook.ads.y.r.c_2 placement) {
        this.b = type;
        this.a = placement;
    }
}
