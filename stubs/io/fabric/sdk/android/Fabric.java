package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for a crash-reporting service's start-up (not rebuilt here): nothing is reported.
 */
public final class Fabric {
    /**
     * The real call starts the given kits; this one ignores them.
     */
    public static void with(Context context, Object... kits) {
    }
}
