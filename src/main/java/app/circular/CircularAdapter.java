package app.circular;

import android.view.View;

import java.util.ArrayList;

/**
 * listener is public and may be null. getCount gives the item total, getItemViews the views the
 * wheel lays out.
 */
public abstract class CircularAdapter {
    public CircularAdapter.Listener listener;

    public interface Listener {
        void onChanged();
    }

    public abstract int getCount();

    public abstract ArrayList<View> getItemViews();
}
