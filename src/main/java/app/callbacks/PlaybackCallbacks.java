package app.callbacks;

/**
 * Two-method callback, one call for start and one for stop.
 */
public interface PlaybackCallbacks {
    void onStart();

    void onStop();
}
