package com.facebook.ads;

/**
 * Optional extension; t checks for it with instanceof before calling a or b.
 */
public interface v extends u {
    void a();

    void b();
}
