package com.fennerex.main.ui.activity

import com.fennerex.main.common.AppConfig
import com.google.android.gms.internal.ads.zzxq

object AdManager {
    /**
     * Makes sure the ads service is started before the next interstitial is asked for.
     */
    fun prepare() {
        zzxq.b().a(AppConfig.getAppContext(), null, null)
    }
}
