package com.facebook.ads.y.l;

import com.facebook.ads.internal.server.AdPlacementType;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): an ad adapter: where its ad is placed, and its end.
 */
public abstract class a_2 {
    public boolean destroyed;

    public abstract AdPlacementType f();

    public void onDestroy() {
        destroyed = true;
    }
}
