/*
 * Maps each load trigger to AD_LOADING, the state shown from a load request until its outcome
 * arrives.
 */
package app.ads.state;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class LoadingStateMapper<T, R> implements Function<Unit, VideoAdState> {
  public static final LoadingStateMapper INSTANCE = new LoadingStateMapper();

  @Override
  public final VideoAdState apply(Unit it) {
    return VideoAdState.AD_LOADING;
  }
}
