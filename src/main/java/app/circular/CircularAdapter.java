package app.circular;

/**
 * listener is public and may be null. getCount gives the item total.
 */
public abstract class CircularAdapter {
    public CircularAdapter.Listener listener;

    public interface Listener {
        void onChanged();
    }

    public abstract int getCount();
}
