package com.facebook.ads.y.l;

import com.facebook.ads.c_2;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): hears the impressions, clicks and errors of a native ad.
 */
public interface f0 {
    void a(e0 ad);

    void b(e0 ad);

    void c(e0 ad);

    void a(e0 ad, c_2 error);
}
