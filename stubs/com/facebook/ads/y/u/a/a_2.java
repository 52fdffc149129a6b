package com.facebook.ads.y.u.a;

import android.content.Context;
import java.io.IOException;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the http client. There is no ad server here: every request ends in an error.
 */
public class a_2 {
    public final String url;

    public a_2(Context context, String url) {
        this.url = url;
    }

    public l a() {
        return new l();
    }

    public void a(String requestId, l request, c_2 callback) {
        callback.a(new IOException("No ad server to send " + url + " to"));
    }
}
