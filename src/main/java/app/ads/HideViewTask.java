/*
 * Runnable that makes its view INVISIBLE when run, so the view keeps its layout space.
 */
package app.ads;

import android.view.View;

public final class HideViewTask implements Runnable {
    public final View view;

    public HideViewTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(View.INVISIBLE);
    }
}
