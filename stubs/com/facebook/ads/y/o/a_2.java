package com.facebook.ads.y.o;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): hears that a media cache has done its work.
 */
public interface a_2 {
    void a();
}
