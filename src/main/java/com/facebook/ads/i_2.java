/*
 * Stores the context and placement id given at construction, plus an ad controller, a k reference
 * and two flags for other code to set.
 */
package com.facebook.ads;

import android.content.Context;

public class i_2 implements a_2 {

    public static final com.facebook.ads.internal.d_2 i = com.facebook.ads.internal.d_2.ADS;
    public final String d;
    public final Context c;
    public com.facebook.ads.loader.AdController e;
    public k h;
    public boolean f;
    public boolean g;

    public i_2(Context context, String placementId) {
        this.c = context;
        this.d = placementId;
    }
}
