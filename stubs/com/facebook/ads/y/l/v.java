package com.facebook.ads.y.l;

import android.content.Context;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.facebook.ads.internal.server.AdPlacementType;
import java.util.UUID;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the rewarded video adapter; AdController fills its fields from the placement data.
 */
public class v extends a_2 {
    public h0 c;
    public Context d;
    public boolean e;
    public String f;
    public String g;
    public String h;
    public final String i = UUID.randomUUID().toString();
    public String j;
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;
    public String p;
    public int q;
    public i0 r;
    public com.facebook.ads.y.o.b_2 s;

    @Override
    public AdPlacementType f() {
        return AdPlacementType.REWARDED_VIDEO;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (r != null) {
            LocalBroadcastManager.getInstance(d).unregisterReceiver(r);
        }
    }
}
