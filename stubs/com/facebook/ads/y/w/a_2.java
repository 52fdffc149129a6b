package com.facebook.ads.y.w;

import android.graphics.Rect;
import android.view.View;
import com.facebook.ads.internal.j.c_2;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): measures how much of a view is in view.
 */
public class a_2 {
    public final View view;

    public a_2(View view) {
        this.view = view;
    }

    public static b_2 a(View view, int minViewablePercent) {
        if (view == null) {
            return new b_2(c_2.AD_IS_NULL);
        }
        if (!view.isShown()) {
            return new b_2(c_2.NOT_VISIBLE);
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return new b_2(c_2.INVALID_DIMENSIONS);
        }
        Rect visible = new Rect();
        float percent = view.getGlobalVisibleRect(visible)
                ? 100f * visible.width() * visible.height() / (view.getWidth() * view.getHeight()) : 0f;
        return new b_2(percent >= minViewablePercent ? c_2.IS_VIEWABLE : c_2.NOT_VISIBLE, percent, null);
    }
}
