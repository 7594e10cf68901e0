/*
 * Passes only AD_CLOSED events, which the view model turns into a reload of the ad.
 */
package app.ads.state;

import io.reactivex.rxjava3.functions.Predicate;

public final class ClosedEventFilter<T> implements Predicate<AdEvent> {
  public static final ClosedEventFilter INSTANCE = new ClosedEventFilter();

  @Override
  public final boolean test(AdEvent adEvent) {
    return adEvent == AdEvent.AD_CLOSED;
  }
}
