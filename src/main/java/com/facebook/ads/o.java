/*
 * Handles the load callbacks of one NativeAd. On success it logs a loading-latency event. It then
 * queues icon, image, child-image and video media in the ad's cache f, depending on which cache
 * flags were requested. When the cache reports completion, it stores the loaded data on the ad,
 * may build a d0, and notifies the ad's listener. Load errors are forwarded to the listener, and a
 * request to log an impression always throws.
 */
package com.facebook.ads;

import android.text.TextUtils;

import com.facebook.ads.internal.server.AdPlacementType;
import com.facebook.ads.internal.util.b_2;
import com.facebook.ads.y.l.d0;
import com.facebook.ads.y.l.e0;
import com.facebook.ads.y.l.f0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class o extends com.facebook.ads.loader.k {
    public final NativeAd b;
    public final EnumSet a;

    @Override // com.facebook.ads.loader.k
    public void a() {
        // Forwards to the listener's b callback and does nothing when no listener is set.
        NativeAd nativeAd = o.this.b;
        d_2 adListener = nativeAd.g;
        if (adListener != null) {
            adListener.b(nativeAd);
        }
    }

    @Override // com.facebook.ads.loader.k
    public void a(com.facebook.ads.y.l.a_2 adAdapter) {
        // The adapter argument is ignored; this only starts the ad's controller if one exists.
        com.facebook.ads.loader.AdController adController = o.this.b.h;
        if (adController != null) {
            adController.start();
        }
    }


    @Override // com.facebook.ads.loader.k
    public void a(final e0 nativeAdData) {
        // Elapsed milliseconds, measured from the ad's y timestamp.
        long currentTimeMillis = System.currentTimeMillis() - b.y;
        b_2.b_3 latencyType = b_2.b_3.LOADING_AD;
        AdPlacementType adPlacementType = AdPlacementType.NATIVE;

        Map<String, Object> map = new HashMap();
        map.put("LatencyType", String.valueOf(latencyType.b));
        map.put("AdPlacementType", adPlacementType.toString());
        map.put("Time", String.valueOf(currentTimeMillis));
        // The event time is whole seconds since the epoch, narrowed to int.
        b_2 logEvent = new b_2("latency", map, (int) (System.currentTimeMillis() / 1000), b_2.e);

        // The latency is logged before the null check, so a null result is still recorded but
        // notifies no listener.
        com.facebook.ads.y.y.l.a(logEvent);
        if (nativeAdData == null) {
            return;
        }

        if (this.a.contains(NativeAd.MediaCacheFlag.ICON) && nativeAdData.o() != null) {
            this.b.f.a(nativeAdData.o().a);
        }
        // The IMAGE flag covers both the main image and each child ad's d() image; children
        // without an image are skipped.
        if (this.a.contains(NativeAd.MediaCacheFlag.IMAGE)) {
            if (nativeAdData.p() != null) {
                this.b.f.a(nativeAdData.p().a);
            }
            if (nativeAdData.d() != null) {
                Iterator<NativeAd> it = nativeAdData.d().iterator();
                while (it.hasNext()) {
                    NativeAd next = it.next();
                    if (next.d() != null) {
                        this.b.f.a(next.d().a);
                    }
                }
            }
        }
        // The video URL must be non-empty, and it is added directly to the cache's e collection as
        // a c_2 entry instead of going through f.a.
        if (this.a.contains(NativeAd.MediaCacheFlag.VIDEO) && !TextUtils.isEmpty(nativeAdData.A())) {
            com.facebook.ads.y.o.b_2 cache = this.b.f;
            String videoUrl = nativeAdData.A();
            cache.e.add(cache.new c_2(videoUrl));
        }
        // The data is assigned to nativeAd.j only inside this completion callback, so the ad
        // exposes the data only after the queued media have been handled.
        this.b.f.a(new com.facebook.ads.y.o.a_2() {
            @Override // com.facebook.ads.y.o.a_2
            public void a() {
                NativeAd nativeAd = o.this.b;
                nativeAd.j = nativeAdData;
                // When h() is true, an f_2 is created and started, and a d0 using p is built.
                if (nativeAd.j != null &&  nativeAd.j.h()) {
                    nativeAd.s = nativeAd.new f_2(null);
                    nativeAd.s.a();
                    nativeAd.q = new d0(nativeAd.c_4, new p(nativeAd), nativeAd.o_3, nativeAd.j);
                }
                // If A is set, this d0 built with q replaces any d0 created just above, because
                // the later assignment wins.
                if (nativeAd.A) {
                    nativeAd.q = new d0(nativeAd.c_4, new q(nativeAd), nativeAd.o_3, nativeAd.j);
                }
                d_2 adListener = nativeAd.g;
                if (adListener != null) {
                    adListener.a(nativeAd);
                }
            }
        });
        // Child impressions are watched only when both a listener and a child list exist; each
        // child's impression is reported as the parent's b callback.
        if (this.b.g != null && nativeAdData.d() != null) {
            f0 nativeAdImpressionListener = new f0() {
                @Override // com.facebook.ads.y.l.f0
                public void c(e0 childAd) {
                }

                @Override // com.facebook.ads.y.l.f0
                public void b(e0 childAd) {
                }

                @Override // com.facebook.ads.y.l.f0
                public void a(e0 childAd, c_2 adError) {
                }

                @Override // com.facebook.ads.y.l.f0
                public void a(e0 childAd) {
                    NativeAd nativeAd = o.this.b;
                    d_2 adListener = nativeAd.g;
                    if (adListener != null) {
                        adListener.b(nativeAd);
                    }
                }
            };
            Iterator<NativeAd> it = nativeAdData.d().iterator();
            while (it.hasNext()) {
                NativeAd childAd = it.next();
                // This assumes every child's j data is already set.
                childAd.j.a(nativeAdImpressionListener);
            }
        }
    }

    @Override // com.facebook.ads.loader.k
    public void b() {
        throw new IllegalStateException("Native ads manager their own impressions.");
    }

    @Override // com.facebook.ads.loader.k
    public void a(com.facebook.ads.loader.n error) {
        // The error's a() value is passed to the listener together with the ad.
        NativeAd nativeAd = o.this.b;
        d_2 adListener = nativeAd.g;
        if (adListener != null) {
            adListener.a(nativeAd, error.a());
        }
    }

    public o(NativeAd nativeAd, EnumSet enumSet) {
        this.b = nativeAd;
        this.a = enumSet;
    }
}
