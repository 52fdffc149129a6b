package com.facebook.ads.y.y;

import android.util.Log;
import com.facebook.ads.internal.util.b_2;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the SDK event log.
 */
public class l {
    public static void a(b_2 event) {
        Log.d("com.facebook.ads", event.type + " " + event.data);
    }
}
