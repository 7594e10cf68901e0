/*
 * Turns the two load outcomes into ad states: NO_VIDEO_TO_WATCH becomes NO_AD and AD_LOADED stays
 * AD_LOADED.
 */
package app.ads.state;

import io.reactivex.rxjava3.functions.Function;

public final class EventToAdStateMapper<T, R> implements Function<AdEvent, VideoAdState> {
  public static final EventToAdStateMapper INSTANCE = new EventToAdStateMapper();

  @Override
  public final VideoAdState apply(AdEvent it) {
    if (it == null) {
      throw new RuntimeException("Impossible exception listening ad state.");
    } else {
      VideoAdState state;
      switch (it) {
        case NO_VIDEO_TO_WATCH:
          state = VideoAdState.NO_AD;
          break;
        case AD_LOADED:
          state = VideoAdState.AD_LOADED;
          break;
        // Any other event, or null, throws. In the view model, ReadyEventFilter runs first, so
        // only the two outcomes reach this point.
        default:
          throw new RuntimeException("Impossible exception listening ad state.");
      }

      return state;
    }
  }
}
