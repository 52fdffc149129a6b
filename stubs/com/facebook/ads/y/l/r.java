package com.facebook.ads.y.l;

import android.content.Context;
import com.facebook.ads.internal.g$i;
import java.util.Map;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the loader of an interstitial without markup: with no ad server it fails.
 */
public class r {
    public void a(Context context, q callback, Map<String, Object> data, g$i requestInfo) {
        callback.a(com.facebook.ads.c_2.e);
    }
}
