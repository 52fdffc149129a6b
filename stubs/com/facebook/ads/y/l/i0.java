package com.facebook.ads.y.l;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): hears the events of the full-screen video of one rewarded ad.
 */
public class i0 extends BroadcastReceiver {
    public final String uniqueId;
    public final v adapter;
    public final h0 listener;

    public i0(String uniqueId, v adapter, h0 listener) {
        this.uniqueId = uniqueId;
        this.adapter = adapter;
        this.listener = listener;
    }

    public IntentFilter a() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.facebook.ads.rewarded_video.completed:" + uniqueId);
        filter.addAction("com.facebook.ads.rewarded_video.error:" + uniqueId);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null && intent.getAction().startsWith("com.facebook.ads.rewarded_video.error:")) {
            listener.a(adapter, com.facebook.ads.c_2.e);
        }
    }
}
