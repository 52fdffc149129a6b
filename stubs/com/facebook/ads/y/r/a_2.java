package com.facebook.ads.y.r;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): one ad of a placement: the adapter name, its data and trackers.
 */
public class a_2 {
    public final String a;
    public final JSONObject b;
    public final JSONArray c;

    public a_2(String adapter, JSONObject data, JSONArray trackers) {
        this.a = adapter;
        this.b = data;
        this.c = trackers;
    }
}
