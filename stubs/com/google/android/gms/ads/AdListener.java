package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad listener: every event is an empty method to override. The
 * one-letter members have no known readable name and are never called here.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void a() {
    }

    public void c() {
    }

    public void e() {
    }

    public void t() {
    }
}
