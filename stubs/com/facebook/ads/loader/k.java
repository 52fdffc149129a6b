package com.facebook.ads.loader;

import android.view.View;
import com.facebook.ads.y.l.e0;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the callback of an AdController: every event is an empty method to override.
 */
public abstract class k {
    public void a() {
    }

    public void b() {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }

    public void i() {
    }

    public void a(View adView) {
    }

    public void a(com.facebook.ads.y.l.a_2 adapter) {
    }

    public void a(e0 nativeAdapter) {
    }

    public void a(n error) {
    }
}
