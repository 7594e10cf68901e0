package app.billing.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.donate.adsdisable.AdsDisableItem;
import app.donate.adsdisable.AdsDisableViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a buy click on the purchase button of ad-disable rows.
 */
public final class AdsDisableClickListener extends b.g.a.t.a_2<AdsDisableItem> {

  public final Function1<AdsDisableItem, Unit> onBuyClick;

  public AdsDisableClickListener(Function1<? super AdsDisableItem, Unit> onBuyClick) {
    super();
    this.onBuyClick = (Function1<AdsDisableItem, Unit>) onBuyClick;
  }

  @Override
  public View a(RecyclerView.d0 viewHolder) {
    // Only an AdsDisableViewHolder exposes a purchase button; any other holder yields null.
    AdsDisableViewHolder holder = (AdsDisableViewHolder) (!(viewHolder instanceof AdsDisableViewHolder) ? null : viewHolder);
    return holder != null ? holder.getPurchaseButton() : null;
  }

  @Override
  public void c(View view, int position, b.g.a.b_2<AdsDisableItem> fastAdapter,
      AdsDisableItem item) {
    // The view and position are ignored; only the clicked item reaches the callback.
    onBuyClick.invoke(item);
  }
}
