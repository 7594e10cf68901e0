/*
 * Wraps a DisableAdsWatchModel as one FastAdapter row that inflates item_watch_ads_disable and
 * binds through DisableAdWatchViewHolder.
 */
package app.ads.disablewatch;

import android.view.View;

import com.ilyin.secret_crate2.R;
import com.mikepenz.fastadapter.items.ModelAbstractItem;

import kotlin.jvm.internal.Intrinsics;

public final class DisableAdWatchItem extends ModelAbstractItem<DisableAdsWatchModel, DisableAdWatchViewHolder> {
  public long identifier = 300L;

  public DisableAdWatchItem(DisableAdsWatchModel model) {
    super(model);
    Intrinsics.checkNotNullParameter(model, "model");
  }

  @Override
  public void setIdentifier(long identifier) {
    // The identifier is 300 until one is set. The diff callback matches rows by this value.
    this.identifier = identifier;
  }

  @Override
  public boolean equals(Object other) {
    // Two items are equal when their models are equal, and identifiers are not compared. Anything
    // that is not an item gives a null model, which never equals this item's model.
    DisableAdWatchItem item = (DisableAdWatchItem)(other instanceof DisableAdWatchItem ? other : null);
    Object otherModel = item != null ? item.getModel() : null;
    return Intrinsics.areEqual(otherModel, this.getModel());
  }

  @Override
  public int getType() {
    // The view type is the layout resource id, so all rows of this class share one type.
    return this.getLayoutRes();
  }

  @Override
  public long getIdentifier() {
    return this.identifier;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_watch_ads_disable;
  }

  @Override
  public DisableAdWatchViewHolder getViewHolder(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    return new DisableAdWatchViewHolder(v);
  }
}
