package com.facebook.ads.y.r;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): a placement of a server response: its ads, the cursor of the next one to try,
 * and its definition.
 */
public class c_2 {
    public final List<a_2> a = new ArrayList<>();
    public int b = 0;
    public final d_2 c;
    public final String featureConfig;

    public c_2(d_2 definition, String featureConfig) {
        this.c = definition;
        this.featureConfig = featureConfig;
    }
}
