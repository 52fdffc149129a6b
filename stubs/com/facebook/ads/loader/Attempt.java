package com.facebook.ads.loader;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): what happens to an attempt that ends: a loaded adapter becomes the current one
 * and is reported; a failed or late one is destroyed and the next ad is tried. An adapter that is
 * no longer pending is ignored.
 */
public final class Attempt {
    public static void loaded(AdController controller, Runnable timeout, com.facebook.ads.y.l.a_2 adapter) {
        if (adapter != controller.pendingAdapter) {
            return;
        }
        if (timeout != null) {
            controller.handler.removeCallbacks(timeout);
        }
        controller.currentAdapter = adapter;
        controller.listener.a(adapter);
    }

    public static void failed(AdController controller, Runnable timeout, com.facebook.ads.y.l.a_2 adapter) {
        if (adapter != controller.pendingAdapter) {
            return;
        }
        if (timeout != null) {
            controller.handler.removeCallbacks(timeout);
        }
        controller.destroyAdapter(adapter);
        controller.processAdResponse();
    }
}
