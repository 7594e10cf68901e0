/*
 * Owns the counter and at most one lazily created AdsWatchPresenter, and forwards pause, resume
 * and destroy to that presenter when one exists. Each reward runs ProgressUpdater, which
 * increments the counter and pushes the count modulo 5 to the presenter as progress.
 */
package app.donate.adswatch;

import android.app.Activity;

import app.rx.core.SubscriptionContainer;
import app.ads.state.VideoAdState;
import app.ads.disablewatch.DisableAdsWatchModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisableAdsManager {
    /**
     * Null until getOrCreatePresenter first runs. Lifecycle calls before that do nothing.
     */
    public AdsWatchPresenter presenter;
    /**
     * The counter reads and writes persistent storage, so progress survives separate runs of this
     * manager.
     */
    public final AdsWatchCounter counter = new AdsWatchCounter();

    public final AdsWatchPresenter createPresenter(Activity activity, SubscriptionContainer rxTrackable) {
        // This is the presenter's onAdsWatched callback, run on each reward.
        final class ProgressUpdater extends Lambda implements Function0 {
            public ProgressUpdater() {
                super(0);
            }

            @Override
            public Object invoke() {
                updateProgress();
                return Unit.INSTANCE;
            }

            public final void updateProgress() {
                AdsWatchPresenter presenter = DisableAdsManager.this.getPresenter();
                if (presenter != null) {
                    // Modulo 5 folds the counter's return into progress. A fifth view returns 5,
                    // which shows as 0 after the reset, and views one to four show as 1 to 4.
                    presenter.setProgress(DisableAdsManager.this.getCounter().incrementCount() % 5);
                }
            }
        }

        ProgressUpdater updater = new ProgressUpdater();
        // The starting model takes the stored count, a goal of 5 and the loading state. Later ad
        // states replace the loading state.
        DisableAdsWatchModel model = new DisableAdsWatchModel(this.counter.getCount(), 5, VideoAdState.AD_LOADING);
        return new AdsWatchPresenter(activity, updater, model, rxTrackable);
    }

    public final AdsWatchCounter getCounter() {
        return this.counter;
    }

    public final AdsWatchPresenter getPresenter() {
        return this.presenter;
    }

    public final void pause() {
        AdsWatchPresenter adsWatchPresenter = this.presenter;
        if (adsWatchPresenter != null) {
            adsWatchPresenter.pause();
        }
    }

    public final void resume() {
        AdsWatchPresenter adsWatchPresenter = this.presenter;
        if (adsWatchPresenter != null) {
            adsWatchPresenter.resume();
        }
    }

    /**
     * Only the first call's activity and container are used. Later calls return the stored
     * presenter regardless of their arguments.
     */
    public final AdsWatchPresenter getOrCreatePresenter(Activity activity, SubscriptionContainer rxTrackable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(rxTrackable, "rxTrackable");
        AdsWatchPresenter tmp = this.presenter;
        if (tmp == null) {
            tmp = createPresenter(activity, rxTrackable);
            this.presenter = tmp;
        }
        return tmp;
    }

    public final void destroy() {
        AdsWatchPresenter adsWatchPresenter = this.presenter;
        if (adsWatchPresenter != null) {
            adsWatchPresenter.destroy();
        }
    }
}
