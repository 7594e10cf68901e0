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

import d.k;
import d.o.c.l;
import d.o.d.h;
import d.o.d.i;

import java.util.List;

/**
 * Drives the single watch-ads row. It holds the latest model, shows the rewarded ad on click and
 * reports each reward through onAdsWatched.
 */
public final class AdsWatchPresenter {
    public final List<DisableAdWatchClickListener> items;
    public final b.g.a.q.a_2<DisableAdWatchItem> itemsRelay = new b.g.a.q.a_2<>();
    public final d.o.c.a_2<k> onAdsWatched;
    public DisableAdsWatchModel restoreVm;
    public final RewardedVideoViewModel videoAd;

    public AdsWatchPresenter(Activity activity, d.o.c.a_2<k> onAdsWatched, DisableAdsWatchModel initialVm, SubscriptionContainer rxTrackable) {
        i.e(activity, "activity");
        i.e(onAdsWatched, "onAdsWatched");
        i.e(initialVm, "initialVm");
        i.e(rxTrackable, "rxTrackable");
        this.onAdsWatched = onAdsWatched;
        // Created before the subscriptions below, which read its event streams.
        this.videoAd = new AdVideoVmFactory(activity, rxTrackable).a();
        this.restoreVm = initialVm;
        final class WatchClickHandler extends h implements d.o.c.a_2 {
            public WatchClickHandler(AdsWatchPresenter presenter) {
                super(0, presenter, AdsWatchPresenter.class, "onWatchAdsClick", "onWatchAdsClick()V", 0);
            }

            @Override
            public Object a() {
                dispatchWatchClick();
                return k.a;
            }

            public final void dispatchWatchClick() {
                AdsWatchPresenter.access$onWatchAdsClick((AdsWatchPresenter) c);
            }
        }

        // One fixed click item whose handler calls onWatchAdsClick.
        this.items = d.l.f_2.a(new DisableAdWatchClickListener(new WatchClickHandler(this)));
        c.b.a.b.e_2 adStates = this.videoAd.adStateEvents().z(c.b.a.a.b.b_2.b());
        final class VideoStateHandler extends h implements l {
            public VideoStateHandler(AdsWatchPresenter presenter) {
                super(1, presenter, AdsWatchPresenter.class, "onVideoStateChanged", "onVideoStateChanged(Lcom/ilyin/secret_crate/feature/donate/watchvideo/VideoAdState;)V", 0);
            }

            @Override
            public Object e(Object p1) {
                dispatchVideoState((VideoAdState) p1);
                return k.a;
            }

            public final void dispatchVideoState(VideoAdState p1) {
                i.e(p1, "p1");
                AdsWatchPresenter.access$onVideoStateChanged((AdsWatchPresenter) c, p1);
            }
        }

        // Both subscriptions are tracked by rxTrackable, which owns their disposal. Stream errors
        // are only logged.
        c.b.a.c.c_2 stateDisposable = adStates.E(new CallbackConsumer(new VideoStateHandler(this)), new CallbackConsumer(ErrorLogger.INSTANCE));
        i.d(stateDisposable, "watchVideoDelegate.video…oStateChanged, Timber::e)");
        TrackableExtensionsKt.track(stateDisposable, rxTrackable);
        c.b.a.c.c_2 subscribe = this.videoAd.onRewarded().z(c.b.a.a.b.b_2.b()).E(new c.b.a.e.d_2<k>() {
            @Override
            public final void a(k unit) {
                // Called once per reward. DisableAdsManager counts the ad here.
                AdsWatchPresenter.this.getOnAdsWatched().a();
            }
        }, new CallbackConsumer(RewardErrorLogger.INSTANCE));
        i.d(subscribe, "watchVideoDelegate.onWat\u2026dsWatched() }, Timber::e)");
        TrackableExtensionsKt.track(subscribe, rxTrackable);
        // Runs last, so the relay gets its first item only after everything above is set.
        updateState(initialVm);
    }

    public static final void access$onVideoStateChanged(AdsWatchPresenter presenter, VideoAdState state) {
        presenter.onVideoStateChanged(state);
    }

    public static final void access$onWatchAdsClick(AdsWatchPresenter presenter) {
        presenter.onWatchAdsClick();
    }

    public final b.g.a.q.a_2<DisableAdWatchItem> getItemsRelay() {
        return this.itemsRelay;
    }

    public final List<DisableAdWatchClickListener> getItems() {
        return this.items;
    }

    public final d.o.c.a_2<k> getOnAdsWatched() {
        return this.onAdsWatched;
    }

    public final void onVideoStateChanged(VideoAdState actual) {
        // Mask 3 keeps the first two model values and replaces only the state.
        updateState(DisableAdsWatchModel.copy$default(this.restoreVm, 0, 0, actual, 3, null));
    }

    public final void onWatchAdsClick() {
        this.videoAd.showAd();
    }

    public final void pause() {
        this.videoAd.pauseAd();
    }

    public final void resume() {
        this.videoAd.resumeAd();
    }

    public final void destroy() {
        this.videoAd.destroyAd();
    }

    /**
     * Every change goes through here, so restoreVm and the shown item stay in step. The list
     * always holds exactly one item.
     */
    public final void updateState(DisableAdsWatchModel vm) {
        this.restoreVm = vm;
        DisableAdWatchItem item = new DisableAdWatchItem(vm);
        b.g.a.r.c_2.a_5.g(this.itemsRelay, d.l.f_2.a(item), new DisableAdWatchDiffCallback());
    }

    public final void setProgress(int progress) {
        // Mask 6 keeps the second and third values and replaces only the progress.
        updateState(DisableAdsWatchModel.copy$default(this.restoreVm, progress, 0, null, 6, null));
    }
}
