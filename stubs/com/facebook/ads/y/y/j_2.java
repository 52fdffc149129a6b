package com.facebook.ads.y.y;

import java.lang.ref.WeakReference;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): a task that holds what it works on weakly, and skips it once it is gone.
 */
public abstract class j_2<T> implements Runnable {
    private final WeakReference<T> reference;

    public j_2(T target) {
        this.reference = new WeakReference<>(target);
    }

    public T a() {
        return reference.get();
    }
}
