package com.facebook.ads.y.l;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): marks a rewarded video ready once its video is cached.
 */
public class u implements com.facebook.ads.y.o.a_2 {
    public final v adapter;

    public u(v adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {
        adapter.e = true;
        if (adapter.c != null) {
            adapter.c.a(adapter);
        }
    }
}
