/*
 * Turns touches on a CircularListView into rotation and item taps. Drags past a distance threshold
 * add to the static CircularListView.turns and post a margin update to every item, so each item
 * sits on the circle at its new angle. A release that moved little and never dragged reports the
 * item under the last touch point to listener and plays a scale animation. The coordinate fields
 * carry state between events, and isDragging links the move phase to the release.
 */
package app.circular;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.jh.circularlist.CircularListView;

public class CircularTouchListener implements View.OnTouchListener {
    public interface ItemClickListener {
        void onItemClick(View view, int index);
    }

    /**
     * downX/downY hold where the gesture began; prevX/prevY and touchX/touchY are the two latest
     * pointer positions, whose difference drives rotation.
     */
    public float downX = 0.0f;
    public float downY = 0.0f;
    public float prevX = 0.0f;
    public float prevY = 0.0f;
    public float touchX = 0.0f;
    public float touchY = 0.0f;
    public float deltaX = 0.0f;
    public float deltaY = 0.0f;


    /**
     * Both are in pixels: tapRadius limits how far from the down point a release still counts as a
     * tap, and moveThreshold sets how far the pointer must go before rotation starts.
     */
    public float tapRadius = 30.0f;
    public float moveThreshold = 30.0f;
    /**
     * Pixel movement is divided by this before it is added to CircularListView.turns.
     */
    public float spinSensitivity = 2000.0f;

    /**
     * Set once a move exceeds moveThreshold, and it blocks the tap on release even if the pointer
     * comes back near its start.
     */
    public boolean isDragging = false;
    public ItemClickListener listener;

    public boolean onTouch(View inputView, MotionEvent event) {
        CircularListView listView = (CircularListView) inputView;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A gesture that was cancelled never reached ACTION_UP, so its drag ends here.
                isDragging = false;
                touchX = event.getX();
                touchY = event.getY();
                downX = event.getX();
                downY = event.getY();
            // ACTION_DOWN has no break and falls through here. With prev, touch and down all
            // equal, both moves and deltas are 0, so a down never rotates.
            case MotionEvent.ACTION_MOVE:
                prevX = touchX;
                prevY = touchY;
                touchX = event.getX();
                touchY = event.getY();
                float moveX = touchX - prevX;
                float moveY = touchY - prevY;

                deltaX = downX - touchX;
                deltaY = downY - touchY;
                // Straight-line distance from the down point; for example, 18 px across and 24 px
                // down give 30, which is not above the default threshold.
                float pythag = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);

                // Each component's sign is flipped by the pointer's side relative to
                // listView.centerY and listView.centerX, and the two are then summed into one spin
                // amount.
                if(touchY >= listView.centerY) {
                    moveX = -moveX;
                }
                if(touchX <= listView.centerX) {
                    moveY = -moveY;
                }

                if(pythag > moveThreshold) {
                    isDragging = true;
                    float moveAngle = moveX + moveY;
                    // turns is static and shared. The margin formulas multiply it by 2π, so 20 px of
                    // combined movement adds 0.01, which is 3.6 degrees of rotation.
                    CircularListView.turns += (float)(moveAngle / spinSensitivity);

                    for (int i = 0; i < listView.itemViews.size(); i++) {
                        final View item = listView.itemViews.get(i);
                        final int pos = i;
                        // The Runnable reads CircularListView.turns when it runs, not when it is
                        // posted, so later drags are already included.
                        item.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item.getLayoutParams();
                                // Margins place the item's top-left corner so that its centre lies
                                // radius away from the list centre, at angle 2π·turns plus pos
                                // times the interval angle.
                                params.setMargins(
                                    (int)((listView.centerX -listView.itemWidth / 2.0f) + listView.radius * Math.cos(2.0f *Math.PI * CircularListView.turns + (double) pos * listView.getIntervalAngle())),
                                    (int)((listView.centerY- listView.itemHeight / 2.0f) + listView.radius * Math.sin(2.0f *Math.PI * CircularListView.turns + (double) pos * listView.getIntervalAngle())),
                                    0, 0
                                );
                                item.setLayoutParams(params);
                                item.requestLayout();
                            }
                        });
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Deltas come from the last DOWN or MOVE event; the UP event's own coordinates are
                // not read.
                float hyp = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                if(hyp < tapRadius && !isDragging) {
                    for (int i = 0; i < listView.itemViews.size(); i++) {
                        View item = listView.itemViews.get(i);
                        float x = touchX;
                        float y = touchY;
                        float posX = item.getX();
                        float posY = item.getY();
                        float width = item.getWidth();
                        float height = item.getHeight();
                        // Comparisons are strict, so a point exactly on an item's edge is not a
                        // hit.
                        boolean hit = x > posX && x < posX + width && y > posY && y < posY + height;
                        // Only the first matching item is handled.
                        if(hit) {
                            listener.onItemClick(item, i);
                            // Grows the item from half to full size around its centre over 300 ms,
                            // overshooting slightly before settling.
                            ScaleAnimation scaling = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaling.setDuration(300);
                            scaling.setInterpolator(new OvershootInterpolator());
                            item.startAnimation(scaling);
                            break;
                        }
                    }
                }
                isDragging = false;
                return true;
        }
        // Other actions, such as cancel, are not consumed and leave isDragging as it was.
        return false;
    }
}
