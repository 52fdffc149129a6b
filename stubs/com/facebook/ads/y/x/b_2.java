package com.facebook.ads.y.x;

import android.content.Context;
import com.facebook.ads.internal.AdErrorType;
import com.facebook.ads.loader.n;
import com.facebook.ads.y.r.e_2;
import com.facebook.ads.y.y.m;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONException;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the loader of one request: it sends it, parses the answer and tells its
 * listener (the AdController) of the ads or the error.
 */
public class b_2 {
    /**
     * Requests are sent one at a time, off the main thread.
     */
    public static final ExecutorService j = Executors.newSingleThreadExecutor();

    public interface c_2 {
        void a(n error);

        void a(d_2 response);
    }

    public final Context a;
    public Map<String, String> d;
    public c_2 e;
    public e_2 f;
    public com.facebook.ads.y.u.a.a_2 g;
    public String h = UUID.randomUUID().toString();

    public b_2(Context context) {
        this.a = context;
    }

    /**
     * Starts afresh: a new request id, and no client of an earlier request.
     */
    public void a() {
        h = UUID.randomUUID().toString();
        g = null;
    }

    public static void a(b_2 loader, n error) {
        loader.a(error);
    }

    public void a(n error) {
        if (e != null) {
            e.a(error);
        }
    }

    /**
     * Parses a server answer; ads are kept for requests of the same key.
     */
    public void a(String body) {
        com.facebook.ads.internal.server.d_2 response;
        try {
            response = com.facebook.ads.y.x.c_2.a().a(body);
        } catch (JSONException exception) {
            a(AdErrorType.UNKNOWN_ERROR.a(exception.getMessage()));
            return;
        }
        switch (response.b) {
            case ADS:
                if (f != null) {
                    m.c.put(m.b(f), body);
                }
                if (e != null) {
                    e.a((d_2) response);
                }
                break;
            case ERROR:
                com.facebook.ads.y.x.e_2 error = (com.facebook.ads.y.x.e_2) response;
                a(AdErrorType.SERVER_ERROR.a(error.b()));
                break;
            default:
                a(AdErrorType.UNKNOWN_ERROR.a("unknown server response"));
                break;
        }
    }

    /**
     * The callback of the request being sent; sending it counts as its key's last load.
     */
    public com.facebook.ads.y.u.a.c_2 b() {
        if (f != null) {
            m.b.put(m.b(f), System.currentTimeMillis());
        }
        return new com.facebook.ads.y.u.a.c_2() {
            @Override
            public void a(String body) {
                b_2.this.a(body);
            }

            @Override
            public void a(Exception error) {
                b_2.a(b_2.this, AdErrorType.NETWORK_ERROR.a(error.getMessage()));
            }
        };
    }
}
