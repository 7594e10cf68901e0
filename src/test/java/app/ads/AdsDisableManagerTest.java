/*
 * Checks the ad-free bookkeeping in AdsDisableManager against its shared storage. Added seconds
 * extend the stored end date, and a purchase adds the option's years. A negative amount that moves
 * the end into the past turns ads back on and clears the date.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import app.ads.disable.AdsDisableManager;
import app.billing.AdsDisableOption;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsDisableManagerTest {

    @Test
    public void extendsTheAdFreeTimeAndTurnsAdsOffWhileItLasts() {
        AdsDisableManager manager = AdsDisableManager.INSTANCE;
        // The manager is a singleton over persistent storage. Clearing the storage and calling
        // updateState first keeps earlier tests from affecting this one.
        AdsDisableManager.storage.clear();
        manager.updateState();
        TestObserver<Boolean> state = manager.getStateChanged().test();
        long now = System.currentTimeMillis() / 1000;

        manager.addAdTimeAndRefresh(100, now);
        manager.addAdTimeAndRefresh(50, now + 30);   // added after the stored end, from the first start
        assertEquals(Long.valueOf(now + 150), AdsDisableManager.storage.getAdResumeDateSeconds2());
        TestObserver<Long> restore = manager.getAdRestoreDate().test();
        restore.assertValue(now + 150);

        manager.onProductPurchased(AdsDisableOption.option9, now);
        // option9 adds nine years of 364 days each, 9 × 31,449,600 = 283,046,400 seconds, on top
        // of the current end.
        assertEquals(Long.valueOf(now + 150 + 9 * 364 * 24 * 3600L), AdsDisableManager.storage.getAdResumeDateSeconds2());

        manager.addAdTimeAndRefresh(-1_000_000_000L, now);   // the ad-free time is over: ads again
        // The first true is the current state, replayed on subscribe. Then false follows each of
        // the three extensions, and true comes once the end falls before now.
        state.assertValues(true, false, false, false, true);
        assertEquals(null, AdsDisableManager.storage.getAdResumeDateSeconds2());
        // -1 is what the restore-date stream emits once no end date is stored.
        restore.assertValues(now + 150, now + 150 + 9 * 364 * 24 * 3600L, -1L);
    }
}
