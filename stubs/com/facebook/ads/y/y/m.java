package com.facebook.ads.y.y;

import com.facebook.ads.y.r.e_2;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the throttle of repeated requests: by request key, the least interval (a),
 * the time of the last load (b) and the last ads answered (c).
 */
public class m {
    public static final Map<String, Long> a = new ConcurrentHashMap<>();
    public static final Map<String, Long> b = new ConcurrentHashMap<>();
    public static final Map<String, String> c = new ConcurrentHashMap<>();

    /**
     * Requests for the same placement and template share a key.
     */
    public static String b(e_2 request) {
        return request.placementId + ":" + request.a();
    }
}
