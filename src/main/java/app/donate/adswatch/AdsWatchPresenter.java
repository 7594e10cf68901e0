/*
 * Drives the watch-an-ad-to-disable-ads card. Clicks reach onWatchAdsClick through the registered
 * hook and show the rewarded video. Ad state changes and rewards arrive from the video view
 * model's streams on the main thread, and each state change or progress change goes through
 * updateState. That method stores the new DisableAdsWatchModel and diffs it into the one-item
 * adapter. The constructor sets restoreVm before subscribing, because onVideoStateChanged copies
 * it.
 */
package app.donate.adswatch;

import android.app.Activity;

import app.rx.core.SubscriptionContainer;
import app.rx.core.TrackableExtensionsKt;
import app.ads.state.RewardedVideoViewModel;
import app.ads.state.VideoAdState;
import app.ads.disablewatch.DisableAdWatchClickListener;
import app.ads.disablewatch.DisableAdWatchDiffCallback;
import app.ads.disablewatch.DisableAdWatchItem;
import app.ads.disablewatch.DisableAdsWatchModel;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdsWatchPresenter {
    /**
     * Click hooks for the adapter to register. There is exactly one, and it forwards to
     * onWatchAdsClick.
     */
    public final List<DisableAdWatchClickListener> eventHooks;
    /**
     * Holds at most one DisableAdWatchItem. updateState replaces its content wholesale.
     */
    public final ItemAdapter<DisableAdWatchItem> itemsRelay = new ItemAdapter<>();
    public final Function0<Unit> onAdsWatched;
    /**
     * Latest published model. Every partial update is a copy of it, so it must be set before any
     * update runs.
     */
    public DisableAdsWatchModel restoreVm;
    public final RewardedVideoViewModel videoAd;

    public AdsWatchPresenter(Activity activity, Function0<Unit> onAdsWatched, DisableAdsWatchModel initialVm, SubscriptionContainer rxTrackable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onAdsWatched, "onAdsWatched");
        Intrinsics.checkNotNullParameter(initialVm, "initialVm");
        Intrinsics.checkNotNullParameter(rxTrackable, "rxTrackable");
        this.onAdsWatched = onAdsWatched;
        // The video view model is created before any subscription, because both streams come from
        // it.
        this.videoAd = new AdVideoVmFactory(activity, rxTrackable).invoke();
        this.restoreVm = initialVm;
        // Adapts onWatchAdsClick to a Function0 so DisableAdWatchClickListener can call it.
        final class WatchClickHandler extends FunctionReferenceImpl implements Function0 {
            public WatchClickHandler(AdsWatchPresenter presenter) {
                super(0, presenter, AdsWatchPresenter.class, "onWatchAdsClick", "onWatchAdsClick()V", 0);
            }

            @Override
            public Object invoke() {
                dispatchWatchClick();
                return Unit.INSTANCE;
            }

            public final void dispatchWatchClick() {
                ((AdsWatchPresenter) receiver).onWatchAdsClick();
            }
        }

        this.eventHooks = CollectionsKt.listOf(new DisableAdWatchClickListener(new WatchClickHandler(this)));
        // States are moved to the main thread because the handler updates the adapter.
        Observable adStates = this.videoAd.adStateEvents().observeOn(AndroidSchedulers.mainThread());
        // Adapts onVideoStateChanged to the Function1 that CallbackConsumer expects.
        final class VideoStateHandler extends FunctionReferenceImpl implements Function1 {
            public VideoStateHandler(AdsWatchPresenter presenter) {
                super(1, presenter, AdsWatchPresenter.class, "onVideoStateChanged", "onVideoStateChanged(Lcom/ilyin/secret_crate/feature/donate/watchvideo/VideoAdState;)V", 0);
            }

            @Override
            public Object invoke(Object p1) {
                dispatchVideoState((VideoAdState) p1);
                return Unit.INSTANCE;
            }

            public final void dispatchVideoState(VideoAdState p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((AdsWatchPresenter) receiver).onVideoStateChanged(p1);
            }
        }

        // Stream errors go to ErrorLogger instead of reaching Rx's default error handler.
        Disposable stateDisposable = adStates.subscribe(new CallbackConsumer(new VideoStateHandler(this)), new CallbackConsumer(ErrorLogger.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(stateDisposable, "watchVideoDelegate.video…oStateChanged, Timber::e)");
        // Tracking hands disposal of the subscription to rxTrackable.
        TrackableExtensionsKt.track(stateDisposable, rxTrackable);
        // Each reward on the main thread calls the onAdsWatched callback. In DisableAdsManager,
        // that callback advances the counter.
        Disposable subscribe = this.videoAd.onRewarded().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                AdsWatchPresenter.this.getOnAdsWatched().invoke();
            }
        }, new CallbackConsumer(RewardErrorLogger.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(subscribe, "watchVideoDelegate.onWat\u2026dsWatched() }, Timber::e)");
        TrackableExtensionsKt.track(subscribe, rxTrackable);
        updateState(initialVm);
    }

    public final ItemAdapter<DisableAdWatchItem> getItemsRelay() {
        return this.itemsRelay;
    }

    public final List<DisableAdWatchClickListener> getEventHooks() {
        return this.eventHooks;
    }

    public final Function0<Unit> getOnAdsWatched() {
        return this.onAdsWatched;
    }

    public final void onVideoStateChanged(VideoAdState actual) {
        // Copy mask 3 keeps the first two fields from restoreVm and replaces only the ad state.
        updateState(DisableAdsWatchModel.copy$default(this.restoreVm, 0, 0, actual, 3, null));
    }

    public final void onWatchAdsClick() {
        // Showing the ad is left to the video view model. The results come back through the two
        // subscribed streams.
        this.videoAd.showAd();
    }

    public final void pause() {
        this.videoAd.pauseAd();
    }

    public final void resume() {
        this.videoAd.dismissAd();
    }

    public final void destroy() {
        this.videoAd.destroyAd();
    }

    /**
     * Storing vm first means later copies build on it. The diff callback lets the adapter apply
     * targeted change notifications instead of a full reset.
     */
    public final void updateState(DisableAdsWatchModel vm) {
        this.restoreVm = vm;
        DisableAdWatchItem item = new DisableAdWatchItem(vm);
        FastAdapterDiffUtil.INSTANCE.set(this.itemsRelay, CollectionsKt.listOf(item), new DisableAdWatchDiffCallback());
    }

    public final void setProgress(int progress) {
        // Copy mask 6 keeps the second and third fields and replaces only the progress.
        updateState(DisableAdsWatchModel.copy$default(this.restoreVm, progress, 0, null, 6, null));
    }
}
