package com.facebook.ads.y.y;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): whether the screen is locked.
 */
public class k {
    public static KeyguardManager a(Context context) {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public static boolean a(KeyguardManager keyguard) {
        return keyguard != null && keyguard.isKeyguardLocked();
    }
}
