/*
 * Tells FastAdapter's diff how disable-ads rows changed, so that a change to progress or ad state
 * rebinds only those fields through a DisableAdWatchPayload.
 */
package app.ads.disablewatch;

import app.ads.state.VideoAdState;

import com.mikepenz.fastadapter.diff.DiffCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DisableAdWatchDiffCallback implements DiffCallback<DisableAdWatchItem> {
  @Override
  public boolean areContentsTheSame(DisableAdWatchItem oldItem, DisableAdWatchItem newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Item equality compares the models, so any change to watched, toWatch or adsState counts as
    // changed content.
    return Intrinsics.areEqual(oldItem, newItem);
  }

  @Override
  public boolean areItemsTheSame(DisableAdWatchItem oldItem, DisableAdWatchItem newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Rows are matched by identifier alone, never by model.
    return oldItem.getIdentifier() == newItem.getIdentifier();
  }

  @Override
  public Object getChangePayload(DisableAdWatchItem oldItem, int oldItemPosition, DisableAdWatchItem newItem, int newItemPosition) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // A new toWatch needs a full bind, which sets the progress maximum, so it gives no payload.
    if (((DisableAdsWatchModel) newItem.getModel()).getToWatch() != ((DisableAdsWatchModel) oldItem.getModel()).getToWatch()) {
      return null;
    }
    // Example: an old model of watched 2, toWatch 5, AD_LOADED and a new one of watched 3 with the
    // same toWatch and state give a payload of progress 3 and a null state.
    Integer watched = ((DisableAdsWatchModel) newItem.getModel()).getWatched();
    int watchedValue = watched.intValue();
    if (watchedValue != ((DisableAdsWatchModel) oldItem.getModel()).getWatched()) {
    } else {
      watched = null;
    }

    VideoAdState adState = ((DisableAdsWatchModel) newItem.getModel()).getAdsState();
    if (adState != (oldItem.getModel()).getAdsState()) {
    } else {
      adState = null;
    }

    // Returns null when neither field changed. The view holder then does a full bind.
    return !(watched != null ? true : adState != null) ? null : new DisableAdWatchPayload(watched, adState);
  }
}
