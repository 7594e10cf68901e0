/*
 * Passes AD_LOADED and NO_VIDEO_TO_WATCH, exactly the events that EventToAdStateMapper converts
 * without throwing.
 */
package app.ads.state;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.collections.CollectionsKt;

public final class ReadyEventFilter implements Predicate<AdEvent> {
  public static final ReadyEventFilter INSTANCE = new ReadyEventFilter();

  @Override
  public final boolean test(AdEvent it) {
    return CollectionsKt.listOf(AdEvent.NO_VIDEO_TO_WATCH, AdEvent.AD_LOADED).contains(it);
  }
}
