/*
 * Shows or hides one AdView by its load outcome: a loaded ad becomes visible, a failed load
 * removes it from layout, and the other overrides do nothing.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdVisibilityListener extends AdListener {
    public final AdView adView;

    public AdVisibilityListener(AdView adView) {
        this.adView = adView;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void a() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(int i) {
        // GONE rather than INVISIBLE, so the ad also stops taking layout space.
        this.adView.setVisibility(View.GONE);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void c() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        // Undoes the GONE set by a failed load if a later load on the same view succeeds.
        this.adView.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void e() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void t() {
    }
}
