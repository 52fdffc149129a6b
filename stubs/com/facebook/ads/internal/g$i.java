package com.facebook.ads.internal;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): what a request tells of the device.
 */
public class g$i {
    public final String packageName;

    public g$i(String packageName) {
        this.packageName = packageName;
    }
}
