package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' reward: how much was earned.
 */
public class RewardItem {
    /**
     * The real RewardItem also has getType(); this one holds only an amount.
     */
    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
