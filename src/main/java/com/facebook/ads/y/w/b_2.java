/*
 * Holds a view state, a viewable percentage and a log data map, defaulting to 0 and an empty map
 * when not given, and reports whether the state is IS_VIEWABLE.
 */
package com.facebook.ads.y.w;

import com.facebook.ads.internal.j.c_2;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public c_2 a;
    public float b;

    public b_2(c_2 viewState) {
        this(viewState, 0.0f, null);
    }

    public b_2(c_2 viewState, float viewablePercent, Map<String, String> logData) {
        this.a = viewState;
        this.b = viewablePercent;
        if (logData != null) {
            this.c = logData;
        } else {
            this.c = new HashMap();
        }
    }

    public Map<String, String> c;

    public boolean a() {
        return this.a == c_2.IS_VIEWABLE;
    }
}
