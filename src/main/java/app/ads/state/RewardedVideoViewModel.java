/*
 * Wraps one rewarded video ad of the Google Mobile Ads SDK in RxJava streams. The SDK listener,
 * installed when rewardListener first gets a subscriber, turns callbacks into AdEvent values.
 * rewardEvents merges those values with debugRewardSubject, and onRewarded, onLoadTrigger and
 * adStateEvents derive their streams from that merge. The constructor subscribes the reload path,
 * builds the replayed ad state stream and starts the first load, in that order. Disposables go to
 * rxTrackable, to which every SubscriptionContainer method here delegates.
 */
package app.ads.state;

import android.app.Activity;

import app.AdRequests;
import app.rx.core.SubscriptionContainer;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class RewardedVideoViewModel implements SubscriptionContainer {
  public final Activity activity;
  public final String adId;
  public final SubscriptionContainer rxTrackable;

  /**
   * Emits once per loadAd, and adStateEvents maps each emission to AD_LOADING.
   */
  public final BehaviorSubject<Unit> loadTrigger;

  /**
   * Emits on each dismissAd. onLoadTrigger merges it with closed-ad events, so each emission
   * starts another load.
   */
  public final BehaviorSubject<Unit> resumeTrigger;
  public final RewardedVideoAd rewardedVideoAd;

  /**
   * Events pushed here are merged with the SDK events in rewardEvents and are handled the same
   * way.
   */
  public final BehaviorSubject<AdEvent> debugRewardSubject;

  /**
   * Made shared with share(), so all subscribers use one upstream. setRewardedVideoAdListener runs
   * when the subscriber count rises from zero, not once for each subscriber.
   */
  public final Observable<AdEvent> rewardListener;

  /**
   * The row states of adStateEvents, replayed from the latest one to each new subscriber.
   */
  public ConnectableObservable<VideoAdState> adStates;

  public final Observable<Unit> onLoadTrigger() {
     // Any AD_CLOSED event or resume emission becomes Unit. The constructor subscribes this stream
     // to loadAd, so closing an ad loads the next one.
     Observable stream = this.rewardEvents().filter(ClosedEventFilter.INSTANCE).map(ClosedEventToUnit.INSTANCE)
        .mergeWith(this.resumeTrigger);
    Intrinsics.checkNotNullExpressionValue(stream, "onReward()\n      .filter\u2026    .mergeWith(onResumed)");
    return stream;
  }

  @Override
  public Disposable replace(String subscriptionTag, Disposable disposable) {
    Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    // Delegates to rxTrackable, as the other SubscriptionContainer methods here do.
    return this.rxTrackable.replace(subscriptionTag, disposable);
  }

  @Override
  public CompositeDisposable getCompositeDisposable() {
    return this.rxTrackable.getCompositeDisposable();
  }

  @Override
  public void connect(Disposable connection) {
    Intrinsics.checkNotNullParameter(connection, "$this$connect");
    this.rxTrackable.connect(connection);
  }

  @Override
  public Disposable add(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    return this.rxTrackable.add(disposable);
  }

  public final Observable<AdEvent> rewardEvents() {

    Observable<AdEvent> events = this.rewardListener.mergeWith(this.debugRewardSubject);
    Intrinsics.checkNotNullExpressionValue(events, "rewardListener.mergeWith(debugRewardListener)");
    return events;
  }

  public final Observable<Unit> onRewarded() {
    // Emits Unit once per REWARDED event, whether it came from the SDK or from debugRewardSubject.
    Observable events = this.rewardEvents().filter(RewardedEventFilter.INSTANCE).map(RewardedEventToUnit.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(events, "onReward()\n      .filter\u2026DED }\n      .map { Unit }");
    return events;
  }

  public final Observable<VideoAdState> adStateEvents() {
    // Returns the stream built on the first call, so later calls reuse it instead of subscribing
    // again.
    if (this.adStates != null) {
      return this.adStates;
    }
    // Load triggers become AD_LOADING, and load outcomes become AD_LOADED or NO_AD. Any error is
    // replaced by a final AD_LOADING and the stream then completes. Built once, in the
    // constructor, so a subscriber that comes after a load outcome still gets it.
    Observable states = this.rewardEvents().filter(ReadyEventFilter.INSTANCE).map(EventToAdStateMapper.INSTANCE).mergeWith(this.loadTrigger.map(LoadingStateMapper.INSTANCE)).onErrorResumeNext(ErrorToLoadingMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(states, "onReward()\n      .filter\u2026ideoAdState.AD_LOADING) }");
    // replay(1) keeps the latest state. connect starts the stream at once and hands the connection
    // to rxTrackable for disposal.
    this.adStates = states.replay(1);
    this.connect(this.adStates.connect());
    return this.adStates;
  }

  public final void loadAd() {
    // The trigger fires before the SDK request, so AD_LOADING is emitted ahead of any AD_LOADED or
    // NO_AD that the request produces.
    this.loadTrigger.onNext(Unit.INSTANCE);
    this.rewardedVideoAd.loadAd(this.adId, AdRequests.INSTANCE.build());
  }

  public final void showAd() {
    this.rewardedVideoAd.show();
  }

  public final void pauseAd() {
    this.rewardedVideoAd.pause(this.activity);
  }

  public final void dismissAd() {
    // The SDK resume comes before the trigger, and the trigger then reloads the ad through
    // onLoadTrigger.
    this.rewardedVideoAd.resume(this.activity);
    this.resumeTrigger.onNext(Unit.INSTANCE);
  }

  public final void destroyAd() {
    this.rewardedVideoAd.destroy(this.activity);
  }

  public RewardedVideoViewModel(final Activity activity, final String adId, SubscriptionContainer rxTrackable) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(adId, "adId");
    Intrinsics.checkNotNullParameter(rxTrackable, "rxTrackable");

    this.activity = activity;
    this.adId = adId;
    this.rxTrackable = rxTrackable;

    BehaviorSubject<Unit> subject = BehaviorSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create()");
    this.loadTrigger = subject;
    this.resumeTrigger = BehaviorSubject.create();
    // The SDK's rewarded ad instance for this activity. Every load, show, pause, resume and
    // destroy call goes through it.
    this.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this.activity);
    this.debugRewardSubject = BehaviorSubject.create();
    // The listener is set inside subscribe, so nothing reaches the emitter before the first
    // subscription. The emitter only emits values; it never completes or errors.
    Observable<AdEvent> rewardStream = Observable.create(new ObservableOnSubscribe<AdEvent>() {
      @Override
      public final void subscribe(final ObservableEmitter<AdEvent> emitter) {
        RewardedVideoAd ad = RewardedVideoViewModel.this.rewardedVideoAd;
        Intrinsics.checkNotNullExpressionValue(ad, "rewardedVideoAd");
        ad.setRewardedVideoAdListener(new RewardedVideoAdListener() {
          @Override
          public void onRewardedVideoAdLoaded() {
            emitter.onNext(AdEvent.AD_LOADED);
          }

          @Override
          public void onRewardedVideoAdFailedToLoad(int error) {
            // Any load failure becomes NO_VIDEO_TO_WATCH, and the error code is not passed on.
            emitter.onNext(AdEvent.NO_VIDEO_TO_WATCH);
          }

          @Override
          public void onRewarded(RewardItem reward) {
            Intrinsics.checkNotNullParameter(reward, "reward");
            emitter.onNext(AdEvent.REWARDED);
          }

          @Override
          public void onRewardedVideoAdOpened() {
            emitter.onNext(AdEvent.AD_OPENED);
          }

          @Override
          public void onRewardedVideoStarted() {
            emitter.onNext(AdEvent.WATCH_STARTED);
          }

          @Override
          public void onRewardedVideoAdClosed() {
            emitter.onNext(AdEvent.AD_CLOSED);
          }

          @Override
          public void onRewardedVideoCompleted() {
            emitter.onNext(AdEvent.WATCH_COMPLETE);
          }

          @Override
          public void onRewardedVideoAdLeftApplication() {
            emitter.onNext(AdEvent.AD_LEFT_APP);
          }
        });
      }
    });
    rewardStream = rewardStream.share();
    this.rewardListener = rewardStream;
    Consumer<Unit> onLoad = new Consumer<Unit>() {
      @Override
      public final void accept(Unit unit) {
        RewardedVideoViewModel.this.loadAd();
      }
    };
    // Errors on the reload stream are logged through Timber instead of being thrown.
    // The reload subscription is made before the first loadAd. It is passed to connect, so
    // rxTrackable owns its disposal.
    Disposable disposable = this.onLoadTrigger().subscribe(onLoad, new FunctionConsumer(ErrorLogger.INSTANCE));
    Intrinsics.checkNotNullExpressionValue(disposable, "onLoadTrigger()\n      .s\u2026edVideoAd() }, Timber::e)");
    this.connect(disposable);
    // The state stream is subscribed before the first load. The shared SDK stream delivers events
    // only to current subscribers, so the load outcome would otherwise be lost; subscribed here,
    // it is caught and replayed.
    this.adStateEvents();
    // Starts the first load after the subscriptions above have installed the SDK listener.
    this.loadAd();
  }

  @Override
  public Map<String, Disposable> getSubscriptions() {
    return this.rxTrackable.getSubscriptions();
  }

}
