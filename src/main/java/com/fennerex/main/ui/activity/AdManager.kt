/*
 * Starts the Mobile Ads SDK with the context that AppConfig returns, before any ad is requested.
 */
package com.fennerex.main.ui.activity

import com.fennerex.main.common.AppConfig
import com.google.android.gms.ads.MobileAds

object AdManager {
    /**
     * Makes sure the ads service is started before the next interstitial is asked for.
     */
    fun prepare() {
        MobileAds.initialize(AppConfig.getAppContext())
    }
}
