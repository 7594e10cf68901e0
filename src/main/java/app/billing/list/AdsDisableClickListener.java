/*
 * FastAdapter click hook that wires the purchase button of each ad-removal row and hands the
 * clicked item to a callback.
 */
package app.billing.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.donate.adsdisable.AdsDisableItem;
import app.donate.adsdisable.AdsDisableViewHolder;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdsDisableClickListener extends ClickEventHook<AdsDisableItem> {

  public final Function1<AdsDisableItem, Unit> onBuyClick;

  public AdsDisableClickListener(Function1<? super AdsDisableItem, Unit> onBuyClick) {
    super();
    this.onBuyClick = (Function1<AdsDisableItem, Unit>) onBuyClick;
  }

  @Override
  public View onBind(RecyclerView.ViewHolder viewHolder) {
    // Holders of any other type yield null, so no click listener is attached to them. For an
    // AdsDisableViewHolder only its purchase button becomes clickable, not the whole row.
    AdsDisableViewHolder holder = (AdsDisableViewHolder) (!(viewHolder instanceof AdsDisableViewHolder) ? null : viewHolder);
    return holder != null ? holder.getPurchaseButton() : null;
  }

  @Override
  public void onClick(View view, int position, FastAdapter<AdsDisableItem> fastAdapter,
      AdsDisableItem item) {
    onBuyClick.invoke(item);
  }
}
