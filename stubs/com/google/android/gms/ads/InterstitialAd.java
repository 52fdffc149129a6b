package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' full-screen ad: loaded only where a test made loads succeed;
 * showing one uses it up.
 */
public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = AdRequest.fill;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Nothing is displayed, unlike the real show(); this only clears loaded.
     */
    public void show() {
        loaded = false;
    }
}
