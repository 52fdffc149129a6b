package com.facebook.ads.y.r;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the identifiers sent with requests, and whether they are looked up.
 */
public class h_2 {
    public static boolean a = false;
    public static String k = "";
    public static String l = "";
    public static boolean m = false;
    public static String n = "";
}
