package com.facebook.ads.y.y;

import android.content.ContentResolver;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): text helpers, and the attribution id of another app, which is not here.
 */
public class o {
    /**
     * The attribution id read from another app.
     */
    public static class a_2 {
        public final String a;

        public a_2(String id) {
            this.a = id;
        }
    }

    /**
     * The markup as the full-screen activity is handed it: never null.
     */
    public static String a(String markup) {
        return markup == null ? "" : markup;
    }

    public static a_2 a(ContentResolver resolver) {
        return null;
    }
}
