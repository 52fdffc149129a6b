/*
 * Wraps one AdController per load as a rewarded video ad. a() starts a load with no markup, and
 * a(String) destroys any earlier controller, builds a new one and attaches an anonymous listener
 * to it. That listener forwards each controller event to the RewardedVideoAdListener held in g.
 * Field f records whether the latest load has delivered an adapter and goes back to false on every
 * new load. g can be set or swapped at any time, because each callback reads it only when it
 * fires.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.internal.server.AdPlacementType;

/**
 * Rewarded video ad. Each load replaces the previous controller, and its events are relayed to the
 * listener in g.
 */
public class RewardedVideoAd implements a_2 {
    public final String d;
    public final Context c;
    /**
     * This holds the controller of the most recent load and is null before the first one.
     */
    public com.facebook.ads.loader.AdController e;
    public RewardedVideoAdListener g;
    /**
     * f is true only after the current controller's loaded callback has run.
     */
    public boolean f;
    public s h;

    public RewardedVideoAd(Context context, String placementId) {
        this.f = false;
        this.c = context;
        this.d = placementId;

    }

    /**
     * adm is passed to loadAd unchanged, and a() passes null.
     */
    public final void a(String adm) {
        // Release the previous controller first, so at most one is live per instance.
        if (this.e != null) {
            this.e.destroy();
            this.e = null;
        }
        // Stays false until the new load succeeds; the loaded callback sets it.
        this.f = false;
        // The final true is the refreshDisabled position, as the test's controller helper shows,
        // so this controller never schedules a refresh.
        this.e = new com.facebook.ads.loader.AdController(this.c, this.d, com.facebook.ads.internal.f_2.REWARDED_VIDEO, AdPlacementType.REWARDED_VIDEO, AdSize.d, com.facebook.ads.internal.d_2.ADS, 1, true);
        // The listener is attached before loadAd, so no event from this load can arrive without
        // it.
        this.e.listener = new com.facebook.ads.loader.k() {

            // Each relay checks g for null first. Controller callbacks a, b, f and g reach
            // listener methods b, c, q and r in that order.
            @Override
            public void a() {
                if (RewardedVideoAd.this.g != null) {
                    RewardedVideoAd.this.g.b(RewardedVideoAd.this);
                }
            }

            @Override
            public void b() {
                if (RewardedVideoAd.this.g != null) {
                    RewardedVideoAd.this.g.c(RewardedVideoAd.this);
                }
            }

            @Override
            public void f() {
                if (RewardedVideoAd.this.g != null) {
                    RewardedVideoAd.this.g.q();
                }
            }

            @Override
            public void g() {
                if (RewardedVideoAd.this.g != null) {
                    RewardedVideoAd.this.g.r();
                }
            }

            @Override
            public void h() {
                // These two callbacks reach only listeners that also implement
                // S2SRewardedVideoAdListener.
                if (RewardedVideoAd.this.g instanceof S2SRewardedVideoAdListener) {
                    ((S2SRewardedVideoAdListener) RewardedVideoAd.this.g).b();
                }
            }

            @Override
            public void i() {
                if (RewardedVideoAd.this.g instanceof S2SRewardedVideoAdListener) {
                    ((S2SRewardedVideoAdListener) RewardedVideoAd.this.g).a();
                }
            }

            @Override
            public void a(com.facebook.ads.y.l.a_2 adAdapter) {
                s state = RewardedVideoAd.this.h;
                // f is set before the listener is called, so a listener that checks f inside its
                // loaded callback already sees true.
                RewardedVideoAd.this.f = true;
                if (RewardedVideoAd.this.g != null) {
                    RewardedVideoAd.this.g.a(RewardedVideoAd.this);
                }
            }

            @Override
            public void a(com.facebook.ads.loader.n error) {
                if (RewardedVideoAd.this.g != null) {
                    // The listener receives the value of error.a(), not the controller's error
                    // object.
                    RewardedVideoAd.this.g.a(RewardedVideoAd.this, error.a());
                }
            }
        };
        // The load starts only after the old controller is gone, f is cleared and the listener is
        // in place.
        this.e.loadAd(adm);
    }

    public void a() {
        // Any exception from setup is logged and reported to the listener as c_2.e, instead of
        // propagating.
        try {
            a(null);
        } catch (Exception exception) {
            Log.e("com.facebook.ads.RewardedVideoAd", "Error loading rewarded video ad", exception);
            if (this.g != null) {
                // The failure reaches the listener through the same method and with the same ad as
                // a controller error.
                this.g.a(this, c_2.e);
            }
        }
    }
}
