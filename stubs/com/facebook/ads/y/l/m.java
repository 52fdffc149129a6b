package com.facebook.ads.y.l;

import android.webkit.WebViewClient;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the page client of a banner's web view.
 */
public class m extends WebViewClient {
    public final o adapter;
    public final x markup;

    public m(o adapter, x markup) {
        this.adapter = adapter;
        this.markup = markup;
    }
}
