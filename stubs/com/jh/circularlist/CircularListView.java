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
 * item clicks.
 */
public class CircularListView extends RelativeLayout {
    /**
     * The turn all wheels share, in whole turns.
     */
    public static float turns = 0.0f;
    /**
     * Item width and height.
     */
    public float itemWidth;
    public float itemHeight;
    /**
     * Centre x and y.
     */
    public float centerX;
    public float centerY;
    /**
     * Radius the item centres sit on.
     */
    public float radius;
    /**
     * The item views, in adapter order.
     */
    public final ArrayList<View> itemViews = new ArrayList<>();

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
        return itemViews.isEmpty() ? 0.0 : 2.0 * Math.PI / itemViews.size();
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
        itemViews.clear();
        if (adapter == null) {
            return;
        }
        itemViews.addAll(adapter.getItemViews());
        float size = Math.min(getWidth(), getHeight());
        itemWidth = size / 6.0f;
        itemHeight = itemWidth;
        centerX = getWidth() / 2.0f;
        centerY = getHeight() / 2.0f;
        radius = (size - itemWidth) / 2.0f;
        for (int pos = 0; pos < itemViews.size(); pos++) {
            View item = itemViews.get(pos);
            double angle = 2.0 * Math.PI * turns + pos * getIntervalAngle();
            LayoutParams params = new LayoutParams((int) itemWidth, (int) itemHeight);
            params.setMargins((int) (centerX - itemWidth / 2.0f + radius * Math.cos(angle)), (int) (centerY - itemHeight / 2.0f + radius * Math.sin(angle)), 0, 0);
            addView(item, params);
        }
    }
}
