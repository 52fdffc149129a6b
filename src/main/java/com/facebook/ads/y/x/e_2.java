/*
 * Response of type ERROR carrying the server message and numeric code, with an optional placement,
 * read through b() and c().
 */
package com.facebook.ads.y.x;

public class e_2 extends com.facebook.ads.internal.server.d_2 {
    public final int d;
    public final String c;

    public e_2(String message, int code, com.facebook.ads.y.r.c_2 place) {
        super(com.facebook.ads.internal.server.d_2.a_2.ERROR, place);
        this.d = code;
        this.c = message;
    }

    public String b() {
        return this.c;
    }

    public int c() {
        return this.d;
    }
}
