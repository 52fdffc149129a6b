package com.facebook.ads.y.y;

import java.util.Map;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): fires tracking urls; with no ad server here nothing is sent.
 */
public class z {
    public final Map<String, String> extraHints;

    public z(Map<String, String> extraHints, Object unused) {
        this.extraHints = extraHints;
    }

    public void execute(String... urls) {
    }
}
