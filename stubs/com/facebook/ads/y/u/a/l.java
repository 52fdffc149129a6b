package com.facebook.ads.y.u.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): an http request: its parameters.
 */
public class l {
    public final Map<String, String> c = new HashMap<>();
}
