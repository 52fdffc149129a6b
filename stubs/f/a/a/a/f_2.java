package f.a.a.a;

import android.content.Context;

/**
 * Stand-in for a crash-reporting service's start-up (not rebuilt here): nothing is reported.
 */
public final class f_2 {
    public static void a(Context context, Object... kits) {
    }
}
