/*
 * Carries the parts of a row that changed between two diffs. A null field means that part is
 * unchanged, and the view holder leaves it alone.
 */
package app.ads.disablewatch;

import app.ads.state.VideoAdState;

import kotlin.jvm.internal.Intrinsics;

public final class DisableAdWatchPayload {
  public final Integer progress;
  public final VideoAdState adState;

  public DisableAdWatchPayload(Integer progress,
      VideoAdState adState) {
    this.progress = progress;
    this.adState = adState;
  }

  public final VideoAdState getAdState() {
    return adState;
  }

  public final Integer getProgress() {
    return progress;
  }

  @Override
  public boolean equals(Object other) {
    boolean result;
    if (this != other) {
      matches: {
        if (other instanceof DisableAdWatchPayload) {
          DisableAdWatchPayload that = (DisableAdWatchPayload)other;
          if (Intrinsics.areEqual(this.progress, that.progress) && Intrinsics.areEqual(this.adState, that.adState)) {
            // Leaving the labeled block skips the false return, so matching fields fall through to
            // true.
            break matches;
          }
        }

        result = false;
        return result;
      }
    }

    result = true;
    return result;
  }

  @Override
  public int hashCode() {
    Integer progress = this.progress;
    int adStateHash = 0;
    int progressHash;
    if (progress != null) {
      progressHash = progress.hashCode();
    } else {
      progressHash = 0;
    }

    VideoAdState adState = this.adState;
    if (adState != null) {
      adStateHash = adState.hashCode();
    }

    // Example: progress 3 with a null state hashes to 3 * 31 + 0 = 93.
    return progressHash * 31 + adStateHash;
  }

  @Override
  public String toString() {
    return "DisableAdWatchPayload(progress=" + this.progress + ", adState=" + this.adState + ")";
  }
}
