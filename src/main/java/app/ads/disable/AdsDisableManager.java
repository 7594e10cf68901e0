/*
 * Holds app-wide state for whether ads are shown, based on a resume time stored in
 * AdsDisableStorage. Purchases and time grants go through extendAdDisable, which pushes the stored
 * resume time forward, and then through updateState. updateState compares that time with the
 * clock, clears storage once it has passed, and publishes the result on two BehaviorSubjects
 * exposed read-only. Because updateState runs when the class loads, the ads-enabled stream already
 * holds a value before anyone subscribes.
 */
package app.ads.disable;

import app.billing.AdsDisableOption;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class AdsDisableManager {

    public static final BehaviorSubject<Boolean> oStateChanged;
    public static final BehaviorSubject<Long> oAdRestoreDate;
    public static final AdsDisableStorage storage;
    public static final AdsDisableManager INSTANCE;

    static {
        BehaviorSubject<Boolean> stateSubject = BehaviorSubject.create();
        oStateChanged = stateSubject;
        // -1 stands for no stored resume time, the same value updateState publishes when storage
        // holds none.
        BehaviorSubject<Long> restoreDateSubject = BehaviorSubject.createDefault(-1L);
        oAdRestoreDate = restoreDateSubject;
        storage = new AdsDisableStorage();

        AdsDisableManager adsDisableManager = new AdsDisableManager();
        INSTANCE = adsDisableManager;
        adsDisableManager.updateState();
    }

    public final void extendAdDisable(long durationMillis, long timestampSeconds) {
        Long oldTimestamp = storage.getAdDisabledDateSeconds2();
        // An existing start time is kept, so a later purchase extends the same disabled period
        // instead of restarting it.
        long startingTime = oldTimestamp == null ? timestampSeconds : oldTimestamp;
        Long oldResumeTimestamp = storage.getAdResumeDateSeconds2();
        // Example: a stored resume value of 1000 and a duration of 500 give 1500; with nothing
        // stored, the duration is added to the start time instead.
        long resumeTime = oldResumeTimestamp == null ? startingTime + durationMillis : durationMillis + oldResumeTimestamp;
        storage.setAdDisabledDateSeconds(startingTime);
        storage.setAdResumeDateSeconds(resumeTime);
    }

    public final void addAdTimeAndRefresh(long durationMillis, long timestampSeconds) {
        extendAdDisable(durationMillis, timestampSeconds);
        updateState();
    }

    public final void onProductPurchased(AdsDisableOption disableAdsProduct, long initTimestampS) {
        extendAdDisable(disableAdsProduct.getDurationMillis(), initTimestampS);
        updateState();
    }

    public final Observable<Long> getAdRestoreDate() {
        return oAdRestoreDate.hide();
    }

    public final Observable<Boolean> getStateChanged() {
        return oStateChanged.hide();
    }

    // ads come back once the stored resume time (in seconds) has passed
    public final void updateState() {
        Long adResumeDateSeconds2 = storage.getAdResumeDateSeconds2();
        boolean adsEnabled = true;
        if (adResumeDateSeconds2 != null && System.currentTimeMillis() / 1000 <= adResumeDateSeconds2){
            adsEnabled = false;
        }
        // Once ads are enabled again, both stored times are cleared, so the next purchase starts a
        // fresh period.
        if (adsEnabled) {
            storage.clear();
        }
        oStateChanged.onNext(Boolean.valueOf(adsEnabled));
        BehaviorSubject<Long> restoreDate = oAdRestoreDate;
        Long adResumeDateSeconds22 = storage.getAdResumeDateSeconds2();
        restoreDate.onNext(adResumeDateSeconds22 == null ? -1L : adResumeDateSeconds22);
    }
}
