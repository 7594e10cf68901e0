/*
 * Holds the watch button and the two progress bars of a disable-ads row and shows a
 * DisableAdsWatchModel on them. bindView sets everything from the model, or, when the diff
 * supplied a DisableAdWatchPayload, applies only its non-null fields through setAdState and
 * setWatchProgress. The ad state decides whether the button is enabled, what text it shows and the
 * visibility of the load spinner.
 */
package app.ads.disablewatch;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.ads.state.VideoAdState;
import app.resources.ViewIds;
import app.rx.core.DimensionsKt;

import com.google.android.material.button.MaterialButton;
import com.ilyin.secret_crate2.R;
import com.mikepenz.fastadapter.FastAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DisableAdWatchViewHolder extends FastAdapter.ViewHolder<DisableAdWatchItem> {
  public final MaterialButton watchButton;

  public final ProgressBar adWatchProgress;

  public final ProgressBar adLoadProgress;

  @Override
  public void bindView(DisableAdWatchItem item, List<? extends Object> payloads) {
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // Only the first payload is read. An empty list, or a first payload of another type, leads to
    // a full bind.
    Object firstPayload = CollectionsKt.firstOrNull(payloads);
    DisableAdWatchPayload payload = (DisableAdWatchPayload) (firstPayload instanceof DisableAdWatchPayload ? firstPayload : null);
    if (payload == null) {
      DisableAdsWatchModel model = item.getModel();
      // The maximum is set before the progress because the bar clamps progress to its current
      // maximum. With an old maximum of 3, setting progress 4 before raising the maximum to 5
      // would show 3.
      this.adWatchProgress.setMax(model.getToWatch());
      this.setWatchProgress(model.getWatched());
      this.setAdState(model.getAdsState());
    } else {
      VideoAdState adState;
      // State and progress are applied independently, so a payload with only one of them leaves
      // the other view untouched.
      if ((adState = payload.getAdState()) != null) {
        this.setAdState(adState);
      }

      Integer progress = payload.getProgress();
      if (progress != null) {
        this.setWatchProgress(progress);
      }
    }
  }

  @Override
  public void unbindView(DisableAdWatchItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
  }

  public final void setAdState(VideoAdState adState) {
    View itemView = this.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
    Context context = itemView.getContext();
    Button button = this.watchButton;
    Intrinsics.checkNotNullExpressionValue(button, "watchBtn");
    // The button is enabled for AD_LOADED and NO_AD, and disabled while the state is AD_LOADING.
    button.setEnabled(CollectionsKt.listOf(VideoAdState.AD_LOADED, VideoAdState.NO_AD).contains(adState));
    button = this.watchButton;
    Intrinsics.checkNotNullExpressionValue(button, "watchBtn");
    int textRes;
    // NO_AD shows the no-ad text, while AD_LOADING and AD_LOADED both show the watch text.
    switch (adState) {
      case NO_AD:
        textRes = R.string.there_is_no_ad_to_watch;
        break;
      default:
        textRes = R.string.watch;
        break;
    }

    button.setText(context.getString(textRes));
    // The load spinner's visibility follows whether the state is AD_LOADING.
    DimensionsKt.setVisibleOrGone(this.adLoadProgress, adState == VideoAdState.AD_LOADING);
  }

  public final void setWatchProgress(int progress) {
    this.adWatchProgress.setProgress(progress);
  }

  public final MaterialButton getWatchButton() {
    return this.watchButton;
  }

  public DisableAdWatchViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    this.watchButton = itemView.findViewById(ViewIds.watch_btn);
    ProgressBar progressBar = itemView.findViewById(ViewIds.ad_watch_progress);
    // Both progress bars must exist in the inflated layout, or these checks throw.
    Intrinsics.checkNotNullExpressionValue(progressBar, "itemView.ad_watch_progress");
    this.adWatchProgress = progressBar;
    progressBar = itemView.findViewById(ViewIds.ad_load_progress);
    Intrinsics.checkNotNullExpressionValue(progressBar, "itemView.ad_load_progress");
    this.adLoadProgress = progressBar;
  }
}
