package com.facebook.ads.y.r;

import android.content.Context;
import com.facebook.ads.AdSize;
import com.facebook.ads.internal.f.c_2;
import com.facebook.ads.internal.util.j_2;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): an ad request: the placement, what is asked for, its hints and parameters.
 */
public class e_2 {
    public final Context context;
    public final String placementId;
    public final AdSize adSize;
    public final com.facebook.ads.internal.f_2 requestConfig;
    public final int requestFlags;
    public final boolean testMode;
    public final j_2 k_2;
    /**
     * Where the request goes.
     */
    public final String e = "network_ads_common";

    public e_2(Context context, g_2 screen, String placementId, AdSize adSize, com.facebook.ads.internal.f_2 requestConfig,
               com.facebook.ads.internal.d_2 adConfig, int requestFlags, boolean testMode, j_2 hints) {
        this.context = context;
        this.placementId = placementId;
        this.adSize = adSize;
        this.requestConfig = requestConfig;
        this.requestFlags = requestFlags;
        this.testMode = testMode;
        this.k_2 = hints;
    }

    /**
     * The template asked for: what the request config names, else what the size tells.
     */
    public c_2 a() {
        if (requestConfig != null) {
            return c_2.valueOf(requestConfig.name());
        }
        if (adSize == null) {
            return c_2.NATIVE;
        }
        return adSize == AdSize.d ? c_2.INTERSTITIAL : c_2.BANNER;
    }

    public Map<String, String> b() {
        Map<String, String> params = new HashMap<>();
        params.put("PLACEMENT_ID", placementId);
        params.put("TEMPLATE", a().name());
        params.put("TEST_MODE", String.valueOf(testMode));
        if (adSize != null) {
            params.put("WIDTH", String.valueOf(adSize.width));
            params.put("HEIGHT", String.valueOf(adSize.height));
        }
        return params;
    }
}
