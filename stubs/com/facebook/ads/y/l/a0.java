package com.facebook.ads.y.l;

import android.content.Context;
import com.facebook.ads.internal.g$i;
import com.facebook.ads.internal.server.AdPlacementType;
import java.util.Map;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the instream video adapter.
 */
public class a0 extends a_2 {
    public boolean started;

    @Override
    public AdPlacementType f() {
        return AdPlacementType.INSTREAM;
    }

    public void a(Context context, com.facebook.ads.y.f_2 listener, Map<String, Object> data, g$i requestInfo) {
        listener.a(this);
    }

    public void g() {
        started = true;
    }
}
