/*
 * Loads the given banner view with the request that AdRequests builds, through one shared
 * instance.
 */
package app;

import com.google.android.gms.ads.AdView;

/**
 * Loads a banner with the game's ad request.
 */
public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    public final void loadAd(AdView adView) {
        adView.loadAd(AdRequests.INSTANCE.build());
    }
}
