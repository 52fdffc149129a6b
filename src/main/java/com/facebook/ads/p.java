/*
 * An h_2 whose a() always returns true; the NativeAd argument is not kept.
 */
package com.facebook.ads;

import com.facebook.ads.y.l.h_2;

public class p extends h_2 {
    public p(NativeAd nativeAd) {
    }


    @Override // com.facebook.ads.y.l.h_2
    public boolean a() {
        return true;
    }
}
