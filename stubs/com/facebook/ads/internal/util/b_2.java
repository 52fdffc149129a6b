package com.facebook.ads.internal.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): an event to log: its type, data and time.
 */
public class b_2 {
    public static final String e = "immediate";

    public enum b_3 {
        LOADING_AD(0),
        SHOWING_AD(1);

        public final int b;

        b_3(int b) {
            this.b = b;
        }
    }

    public final String type;
    public final Map<String, Object> data;
    public final int time;

    public b_2(String type, Map<String, Object> data, int time, String delivery) {
        this.type = type;
        this.data = data;
        this.time = time;
    }

    public static b_2 a(Exception exception, String message) {
        Map<String, Object> data = new HashMap<>();
        data.put("message", message);
        data.put("exception", String.valueOf(exception));
        return new b_2("error", data, (int) (System.currentTimeMillis() / 1000), e);
    }
}
