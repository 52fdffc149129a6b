package effects.animation;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for a click-animation library: while a view is pressed it shrinks to pressedScale of
 * its size and loses pressedFade of its opacity, and comes back when released. The touch goes on
 * to the view's click.
 */
public class ClickAnimator implements View.OnTouchListener {
    public float pressedScale = 0.9f;
    public float pressedFade = 0.2f;

    public static ClickAnimator animate(View view) {
        ClickAnimator animator = new ClickAnimator();
        if (view != null) {
            view.setOnTouchListener(animator);
        }
        return animator;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(pressedScale).scaleY(pressedScale).alpha(1f - pressedFade).setDuration(100).start();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(100).start();
        }
        return false;
    }
}
