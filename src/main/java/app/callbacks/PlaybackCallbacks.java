package app.callbacks;

/**
 * Two-method callback, one call to continue playback and one to stop it.
 */
public interface PlaybackCallbacks {
    void onPlaybackContinue();

    void onPlaybackStop();
}
