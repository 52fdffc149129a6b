package com.facebook.ads.y.l;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): decides whether and where a native ad logs an impression.
 */
public class h_2 {
    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }

    public String c() {
        return null;
    }
}
