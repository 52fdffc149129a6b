package com.facebook.ads.internal;

import android.content.Context;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the advertising id lookup; with no Play services here it finds none.
 */
public class g_2 {
    public enum c_2 {
        SHARED_PREFS,
        FB4A,
        DIRECT
    }

    public final String a;
    public final Boolean b;
    public final c_2 c;

    public g_2(String id, Boolean limitAdTracking, c_2 source) {
        this.a = id;
        this.b = limitAdTracking;
        this.c = source;
    }

    public static g_2 a(Context context, com.facebook.ads.y.y.o.a_2 attribution) {
        return null;
    }
}
