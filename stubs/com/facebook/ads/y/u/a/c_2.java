package com.facebook.ads.y.u.a;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): hears how an http request ended.
 */
public interface c_2 {
    void a(String body);

    void a(Exception error);
}
