package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad request (an ad service, not rebuilt here). There is no ad
 * network: every load fails with ERROR_CODE_NO_FILL unless a test has called fillForTest(true).
 */
public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    static boolean fill = false;

    /**
     * For tests only: makes the following loads succeed (true) or fail (false).
     */
    public static void fillForTest(boolean loads) {
        fill = loads;
    }

    public static final class Builder {
        /**
         * The builder takes no targeting such as keywords, so every request built is alike.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
