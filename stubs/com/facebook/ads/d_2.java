package com.facebook.ads;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): an ad listener: loaded, clicked, shown and failed.
 */
public interface d_2 {
    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);

    void a(a_2 ad, c_2 error);
}
