/*
 * Callback taking the new integer progress value on a change.
 */
package app.arcseekbar;

public interface ProgressListener {
    void onProgressChanged(int progress);
}
