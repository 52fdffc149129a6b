package com.facebook.ads.y.o;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the media cache of an ad: the urls queued to be fetched. With no network nothing
 * is fetched, so the cached path of a video is its url.
 */
public class b_2 {
    /**
     * One queued url.
     */
    public class c_2 {
        public final String a;

        public c_2(String url) {
            this.a = url;
        }
    }

    public final List<c_2> e = new ArrayList<>();

    public b_2(Context context) {
    }

    /**
     * Queues an image.
     */
    public void a(String url) {
        e.add(new c_2(url));
    }

    /**
     * Queues a video.
     */
    public void b(String url) {
        e.add(new c_2(url));
    }

    /**
     * Where the video of url is kept.
     */
    public String c(String url) {
        return url;
    }

    /**
     * Runs callback when everything queued is fetched.
     */
    public void a(a_2 callback) {
        callback.a();
    }
}
