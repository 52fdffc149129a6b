package com.facebook.ads.y.l;

import com.facebook.ads.internal.server.AdPlacementType;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): a banner adapter.
 */
public abstract class b_2 extends a_2 {
    @Override
    public AdPlacementType f() {
        return AdPlacementType.BANNER;
    }
}
