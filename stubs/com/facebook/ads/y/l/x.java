package com.facebook.ads.y.l;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the markup of an ad and what to show it with.
 */
public class x {
    public String c;
    public String d;
    public String h;
    public int i;
    public int j;
    public int k;
    public String l;
    public final Map<String, String> g = new HashMap<>();

    public static x a(JSONObject data) {
        x markup = new x();
        markup.c = data.optString("markup");
        markup.d = data.optString("activation_command");
        markup.h = data.optString("request_id");
        markup.i = data.optInt("viewability_check_initial_delay");
        markup.j = data.optInt("viewability_check_interval", 1000);
        markup.k = data.optInt("skip_after_seconds");
        markup.l = data.optString("ct");
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            markup.g.put(key, data.optString(key));
        }
        return markup;
    }
}
