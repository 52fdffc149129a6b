package b.x;

import android.content.Context;
import com.facebook.ads.y.l.x;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): checks markup before it is shown, and gives the base url it is shown under.
 */
public class u {
    /**
     * True where the markup cannot be shown: it has none.
     */
    public static boolean a(Context context, x markup) {
        return markup == null || markup.c == null || markup.c.isEmpty();
    }

    public static String a() {
        return "about:blank";
    }
}
