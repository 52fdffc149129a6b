package com.facebook.ads.internal.adapters;

import android.content.Context;
import com.facebook.ads.y.l.b0;
import com.facebook.ads.y.l.x;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the interstitial adapter that shows markup in the full-screen activity.
 */
public class j_2 extends com.facebook.ads.y.l.d_2 {
    public enum a_2 {
        UNSPECIFIED,
        VERTICAL,
        HORIZONTAL;

        public static a_2 a(int value) {
            return value == 1 ? VERTICAL : value == 2 ? HORIZONTAL : UNSPECIFIED;
        }
    }

    /**
     * Unique ids of interstitials shown as native views.
     */
    public static final Map<String, Object> j = new HashMap<>();

    public final String c = UUID.randomUUID().toString();
    public Context d;
    public b0 e;
    public com.facebook.ads.y.l.e_2 f;
    public boolean g;
    public x h;
    public a_2 i = a_2.UNSPECIFIED;
}
