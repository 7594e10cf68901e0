/*
 * Maps any event to Unit, so the reward stream reports that a reward happened without passing on
 * its details.
 */
package app.ads.state;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class RewardedEventToUnit<T, R> implements Function {
  public static final RewardedEventToUnit INSTANCE = new RewardedEventToUnit();

  public final void onRewardedEvent(AdEvent it) {
  }

  @Override
  public Object apply(Object event) {
    this.onRewardedEvent((AdEvent)event);
    return Unit.INSTANCE;
  }
}
