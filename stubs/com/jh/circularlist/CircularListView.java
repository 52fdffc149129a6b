package com.jh.circularlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.circular.CircularAdapter;
import app.circular.CircularTouchListener;

import java.util.ArrayList;

/**
 * Stand-in for a circular list view library that no registry serves: it lays the adapter's item
 * views on a circle, and app.circular.CircularTouchListener turns drags into turns and taps into
 * item clicks. Field names are the ones that listener reads.
 */
public class CircularListView extends RelativeLayout {
    /**
     * The turn all wheels share, in whole turns.
     */
    public static float o = 0.0f;
    /**
     * Item width and height.
     */
    public float d;
    public float e;
    /**
     * Centre x and y.
     */
    public float h;
    public float i;
    /**
     * Radius the item centres sit on.
     */
    public float j;
    /**
     * The item views, in adapter order.
     */
    public final ArrayList<View> m = new ArrayList<>();

    private CircularAdapter adapter;
    private final CircularTouchListener touchListener = new CircularTouchListener();

    public CircularListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(touchListener);
    }

    public void setOnItemClickListener(CircularTouchListener.ItemClickListener listener) {
        touchListener.listener = listener;
    }

    public CircularAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CircularAdapter adapter) {
        this.adapter = adapter;
        adapter.listener = this::layoutItems;
        layoutItems();
    }

    /**
     * The angle between two neighbouring items, in radians.
     */
    public double getIntervalAngle() {
        return m.isEmpty() ? 0.0 : 2.0 * Math.PI / m.size();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        post(this::layoutItems);
    }

    /**
     * Takes the adapter's views again and sets each at its place on the circle.
     */
    private void layoutItems() {
        removeAllViews();
        m.clear();
        if (adapter == null) {
            return;
        }
        m.addAll(adapter.getItemViews());
        float size = Math.min(getWidth(), getHeight());
        d = size / 6.0f;
        e = d;
        h = getWidth() / 2.0f;
        i = getHeight() / 2.0f;
        j = (size - d) / 2.0f;
        for (int pos = 0; pos < m.size(); pos++) {
            View item = m.get(pos);
            double angle = 2.0 * Math.PI * o + pos * getIntervalAngle();
            LayoutParams params = new LayoutParams((int) d, (int) e);
            params.setMargins((int) (h - d / 2.0f + j * Math.cos(angle)), (int) (i - e / 2.0f + j * Math.sin(angle)), 0, 0);
            addView(item, params);
        }
    }
}
