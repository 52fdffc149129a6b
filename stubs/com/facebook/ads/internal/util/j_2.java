package com.facebook.ads.internal.util;

import android.content.Context;
import com.facebook.ads.internal.AdErrorType;
import com.facebook.ads.internal.c_2;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the extra hints of an ad request, and its bid when it carries one.
 */
public class j_2 {
    public enum a_2 {
        NONE,
        CREATIVE
    }

    public a_2 a = a_2.NONE;
    public long b_4;
    public String c;
    public String d;
    public final String placementId;

    public j_2(Context context, String androidId, String placementId, com.facebook.ads.internal.f_2 requestConfig) throws c_2 {
        if (placementId == null || placementId.isEmpty()) {
            throw new c_2(AdErrorType.INTERNAL_ERROR, "Placement id is empty", null);
        }
        this.placementId = placementId;
    }
}
