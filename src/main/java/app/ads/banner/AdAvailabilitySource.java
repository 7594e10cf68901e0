/*
 * Exposes the shared ads-enabled stream from AdsDisableManager, so a banner can follow whether ads
 * are currently enabled.
 */
package app.ads.banner;

import app.ads.disable.AdsDisableManager;

import io.reactivex.rxjava3.core.Observable;

public final class AdAvailabilitySource {
    public final Observable<Boolean> getStateChanged() {
        return AdsDisableManager.INSTANCE.getStateChanged();
    }
}
