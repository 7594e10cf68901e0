/*
 * Maps any event to Unit, so closed-ad events can merge with the Unit resume trigger into one
 * reload signal.
 */
package app.ads.state;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class ClosedEventToUnit<T, R> implements Function {
  public static final ClosedEventToUnit INSTANCE = new ClosedEventToUnit();

  public final void onAdClosed(AdEvent it) {
  }

  @Override
  public Object apply(Object event) {
    this.onAdClosed((AdEvent)event);
    return Unit.INSTANCE;
  }
}
