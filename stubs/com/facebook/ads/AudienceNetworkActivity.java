package com.facebook.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the full-screen ad activity; with no ad network it shows nothing and closes.
 */
public class AudienceNetworkActivity extends Activity {
    public enum Type {
        DISPLAY,
        NATIVE,
        REWARDED_VIDEO
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the real Audience Network activity, no ad is drawn.
        finish();
    }
}
