/*
 * Counts rewarded ad views in AdsWatchStorage. When the fifth view is reached, it adds ad-free
 * time through AdsDisableManager and resets the stored count.
 */
package app.donate.adswatch;

import app.ads.disable.AdsDisableManager;

public final class AdsWatchCounter {
    public final AdsWatchStorage storage = new AdsWatchStorage();

    public final int getCount() {
        return this.storage.getWatched();
    }

    public final int incrementCount() {
        int newCount = getCount() + 1;
        // The returned value is newCount even after the reset. For a stored 4 it returns 5 while
        // storage goes back to its cleared state, so callers must wrap the value themselves.
        if (newCount >= 5) {
            // 2592000 seconds are 30 days.
            AdsDisableManager.INSTANCE.addAdTimeAndRefresh(2592000L, System.currentTimeMillis() / ((long) 1000));
            this.storage.clear();
        } else {
            this.storage.setWatched(newCount);
        }
        return newCount;
    }
}
