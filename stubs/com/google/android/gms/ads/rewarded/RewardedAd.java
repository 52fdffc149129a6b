package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Stand-in for Google Mobile Ads' rewarded ad. It loads only where a test made loads succeed;
 * shown, it opens, grants a reward of 1 and closes, and is used up.
 */
public class RewardedAd {
    private final InterstitialAd ad;

    public RewardedAd(Context context, String adUnitId) {
        ad = new InterstitialAd(context);
        ad.setAdUnitId(adUnitId);
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        ad.loadAd(request);
        if (ad.isLoaded()) {
            callback.onRewardedAdLoaded();
        } else {
            callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return ad.isLoaded();
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!ad.isLoaded()) {
            callback.onRewardedAdFailedToShow(AdRequest.ERROR_CODE_NO_FILL);
            return;
        }
        // The real ad plays full screen and reports later; here open, a reward of 1 and close all
        // fire at once.
        ad.show();
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem(1));
        callback.onRewardedAdClosed();
    }
}
