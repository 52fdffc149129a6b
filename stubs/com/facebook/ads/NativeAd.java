package com.facebook.ads;

import android.content.Context;
import com.facebook.ads.y.l.d0;
import com.facebook.ads.y.l.e0;
import com.facebook.ads.y.l.h_2;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): a native ad: its listener, controller, media cache and the loaded data.
 */
public class NativeAd implements a_2 {
    public enum MediaCacheFlag {
        NONE,
        ICON,
        IMAGE,
        VIDEO
    }

    /**
     * An image of the ad; a is its url.
     */
    public static class Image {
        public final String a;

        public Image(String url) {
            this.a = url;
        }
    }

    public final Context c_4;
    public final String placementId;
    public Object o_3;
    public d_2 g;
    public com.facebook.ads.loader.AdController h;
    public long y = System.currentTimeMillis();
    public com.facebook.ads.y.o.b_2 f;
    public e0 j;
    public f_2 s;
    public d0 q;
    public boolean A;
    public String z;
    public Image image;

    public NativeAd(Context context, String placementId) {
        this.c_4 = context;
        this.placementId = placementId;
        this.f = new com.facebook.ads.y.o.b_2(context);
    }

    public Image d() {
        return image;
    }

    /**
     * Logs the ad's impressions once it has loaded.
     */
    public class f_2 {
        public boolean started;

        public f_2(Object unused) {
        }

        public void a() {
            started = true;
        }
    }

    /**
     * Decides for d0 whether an impression is logged, and where.
     */
    public class g_2 extends h_2 {
        public g_2(Object unused) {
        }
    }
}
