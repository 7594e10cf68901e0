/*
 * Attaches a click hook to the watch button of each disable-ads row and sends every click to a
 * callback given at construction. FastAdapter calls onBind to find the view to listen on, then
 * calls onClick when that view is tapped.
 */
package app.ads.disablewatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DisableAdWatchClickListener extends ClickEventHook<DisableAdWatchItem> {
  public final Function0<Unit> onWatchClick;

  /**
   * Returns the row's watch button. When the holder is of another type it returns null, and no
   * view is hooked for that holder.
   */
  @Override
  public View onBind(RecyclerView.ViewHolder viewHolder) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    View clickView = null;
    DisableAdWatchViewHolder holder = (DisableAdWatchViewHolder)(viewHolder instanceof DisableAdWatchViewHolder ? viewHolder : null);
    MaterialButton button;
    if (holder != null) {
      button = holder.getWatchButton();
    } else {
      button = null;
    }

    if (button != null) {
      clickView = button;
    }

    return clickView;
  }

  @Override
  public void onClick(View v, int position, FastAdapter<DisableAdWatchItem> fastAdapter, DisableAdWatchItem item) {
    Intrinsics.checkNotNullParameter(v, "v");
    Intrinsics.checkNotNullParameter(fastAdapter, "fastAdapter");
    Intrinsics.checkNotNullParameter(item, "item");
    // Position, adapter and item are only null-checked, so every click runs the same callback.
    this.onWatchClick.invoke();
  }

  public DisableAdWatchClickListener(Function0<Unit> onWatchClick) {
    super();
    Intrinsics.checkNotNullParameter(onWatchClick, "onWatchClick");
    this.onWatchClick = onWatchClick;
  }
}
