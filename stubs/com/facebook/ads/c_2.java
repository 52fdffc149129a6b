package com.facebook.ads;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): an ad error: a code and a message.
 */
public class c_2 {
    public static final c_2 c = new c_2(2001, "Internal Error");
    public static final c_2 e = new c_2(2000, "Server Error");

    public final int a;
    public final String b;

    public c_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
