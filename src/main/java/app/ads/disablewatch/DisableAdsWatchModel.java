/*
 * Holds the immutable state of a disable-ads row: how many ads were watched, how many are needed
 * and the current ad state. Value equality, hashing and copying let the diff compare old and new
 * rows.
 */
package app.ads.disablewatch;

import app.ads.state.VideoAdState;

import kotlin.jvm.internal.Intrinsics;

public final class DisableAdsWatchModel {
  public final int watched;
  public final int toWatch;
  public final VideoAdState adsState;

  public final DisableAdsWatchModel copy(int watched, int toWatch, VideoAdState adsState) {
    // adsState must be non-null here, as it must be in the constructor.
    Intrinsics.checkNotNullParameter(adsState, "adsState");
    return new DisableAdsWatchModel(watched, toWatch, adsState);
  }

  // Applies the default arguments of copy for every bit set in the mask.
  public static DisableAdsWatchModel copy$default(DisableAdsWatchModel model, int watched, int toWatch, VideoAdState adsState, int mask, Object marker) {
    // Mask bit 1 keeps watched, bit 2 keeps toWatch and bit 4 keeps adsState. For example, mask 5
    // takes only the given toWatch and keeps the other two fields from model.
    if ((mask & 1) != 0) {
      watched = model.watched;
    }

    if ((mask & 2) != 0) {
      toWatch = model.toWatch;
    }

    if ((mask & 4) != 0) {
      adsState = model.adsState;
    }

    return model.copy(watched, toWatch, adsState);
  }

  @Override
  public String toString() {
    return "DisableAdsWatchVm(watched=" + this.watched + ", toWatch=" + this.toWatch + ", adsState=" + this.adsState + ")";
  }

  @Override
  public int hashCode() {
    int watched = this.watched;
    int toWatch = this.toWatch;
    int adStateHash;
    VideoAdState adsState = this.adsState;
    if (adsState != null) {
      adStateHash = adsState.hashCode();

      // Example: watched 2 and toWatch 5 give (2 * 31 + 5) * 31 = 2077 before the state hash is
      // added. Enum hashes are identity-based, so the total can differ between runs.
      return (watched * 31 + toWatch) * 31 + adStateHash;
    } else {
      adStateHash = 0;
      return (watched * 31 + toWatch) * 31 + adStateHash;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DisableAdsWatchModel) {
        DisableAdsWatchModel that = (DisableAdsWatchModel)other;
        // All three fields must match, with the state compared through areEqual.
        if (this.watched == that.watched && this.toWatch == that.toWatch && Intrinsics.areEqual(this.adsState, that.adsState)) {

          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public final int getWatched() {
    return this.watched;
  }

  public final int getToWatch() {
    return this.toWatch;
  }

  public final VideoAdState getAdsState() {
    return this.adsState;
  }

  public DisableAdsWatchModel(int watched, int toWatch, VideoAdState adsState) {
    Intrinsics.checkNotNullParameter(adsState, "adsState");
    this.watched = watched;
    this.toWatch = toWatch;
    this.adsState = adsState;
  }
}
