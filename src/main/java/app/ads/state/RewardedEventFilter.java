/*
 * Passes only REWARDED events, from which the view model builds its reward signal.
 */
package app.ads.state;

import io.reactivex.rxjava3.functions.Predicate;

public final class RewardedEventFilter<T> implements Predicate<AdEvent> {
  public static final RewardedEventFilter INSTANCE = new RewardedEventFilter();

  @Override
  public final boolean test(AdEvent adEvent) {
    return adEvent == AdEvent.REWARDED;
  }
}
