/*
 * A NativeAd.g_2 bound to the given ad, whose b() always returns true and whose c() returns that
 * ad's z field.
 */
package com.facebook.ads;

public class q extends NativeAd.g_2 {
    public final NativeAd b;

    public q(NativeAd nativeAd) {
        nativeAd.super(null);
        this.b = nativeAd;
    }

    @Override // com.facebook.ads.NativeAd.g_2
    public boolean b() {
        return true;
    }

    @Override // com.facebook.ads.NativeAd.g_2
    public String c() {
        return this.b.z;
    }
}
