package com.facebook.ads;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): an ad size; d is the full-screen interstitial size.
 */
public class AdSize {
    public static final AdSize d = new AdSize(0, 0);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
