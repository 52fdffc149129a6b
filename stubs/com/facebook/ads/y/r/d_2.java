package com.facebook.ads.y.r;

import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the definition of a placement: template, viewability, refresh and time-out.
 */
public class d_2 {
    public final com.facebook.ads.internal.f.c_2 a;
    /**
     * Viewability check ticker; also the minimum viewable percent a banner needs.
     */
    public final int b;
    /**
     * Refresh delay in seconds.
     */
    public final int d;
    public final int f;
    public final int g;
    /**
     * Time-out of one attempt, in milliseconds.
     */
    public final long h;

    public d_2(com.facebook.ads.internal.f.c_2 template, int viewabilityTicker, int refreshSeconds, int minViewablePercent, int minViewableMillis, long timeoutMillis) {
        this.a = template;
        this.b = viewabilityTicker;
        this.d = refreshSeconds;
        this.f = minViewablePercent;
        this.g = minViewableMillis;
        this.h = timeoutMillis;
    }

    public static d_2 a(JSONObject object) throws JSONException {
        com.facebook.ads.internal.f.c_2 template;
        try {
            template = com.facebook.ads.internal.f.c_2.valueOf(object.getString("template").toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            template = com.facebook.ads.internal.f.c_2.UNKNOWN;
        }
        return new d_2(template, object.optInt("viewability_check_ticker", 1), object.optInt("refresh", 30),
                object.optInt("min_viewability_percentage", 50), object.optInt("min_viewability_duration", 0),
                object.optLong("timeout", 10000));
    }
}
