package com.facebook.ads.y.l;

import android.content.Context;
import java.util.Map;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the banner adapter that shows markup in a web view.
 */
public class o extends b_2 {
    public Context g;
    public c_2 e;
    public Map<String, Object> f;
    public long h;
    public Object i;
    public com.facebook.ads.y.z.c_2 c;
    public y d;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (c != null) {
            c.destroy();
        }
    }
}
