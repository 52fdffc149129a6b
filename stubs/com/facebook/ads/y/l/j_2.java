package com.facebook.ads.y.l;

import com.facebook.ads.internal.f.c_2;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the adapters the SDK knows, by name and template; "AN" is its own network.
 */
public class j_2 {
    public static a_2 a(String name, c_2 template) {
        if (!"AN".equals(name) || template == null) {
            return null;
        }
        switch (template) {
            case BANNER:
                return new o();
            case INTERSTITIAL:
                return new com.facebook.ads.internal.adapters.j_2();
            case NATIVE:
                return new e0();
            case INSTREAM:
                return new a0();
            case REWARDED_VIDEO:
                return new v();
            default:
                return null;
        }
    }
}
