/*
 * Binds one ads-disable offer row: the constructor looks up the card and its text and button views
 * once, and bindView fills them from the item's AdsDisableVm each time the holder is reused.
 * Shading comes from the view model's isEven flag, so the caller that builds the view models
 * decides the row pattern. unbindView clears nothing, because the next bindView overwrites every
 * view it sets.
 */
package app.donate.adsdisable;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import com.mikepenz.fastadapter.FastAdapter;

import com.google.android.material.button.MaterialButton;
import com.ilyin.secret_crate2.R;

import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdsDisableViewHolder extends FastAdapter.ViewHolder<AdsDisableItem> {
    public final CardView cardView;
    public final TextView costView;
    public final TextView descriptionView;
    public final MaterialButton purchaseButton;
    public final TextView titleView;

    /**
     * The lookups run once per inflated row. The holder then keeps these references for every item
     * it is later bound to.
     */
    public AdsDisableViewHolder(View v) {
        super(v);
        Intrinsics.checkNotNullParameter(v, "itemView");
        this.titleView = v.findViewById(ViewIds.title);
        this.costView = v.findViewById(ViewIds.cost);
        this.descriptionView = v.findViewById(ViewIds.description);
        this.purchaseButton = v.findViewById(ViewIds.purchase_btn);
        this.cardView = v.findViewById(ViewIds.card);
    }

    @Override
    public void bindView(AdsDisableItem item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        AdsDisableVm adsDisableVm = item.getVm();
        TextView title = this.titleView;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        title.setText(adsDisableVm.getTitle());
        TextView description = this.descriptionView;
        Intrinsics.checkNotNullExpressionValue(description, "description");
        description.setText(adsDisableVm.getDescription());
        TextView cost = this.costView;
        Intrinsics.checkNotNullExpressionValue(cost, "cost");
        cost.setText(adsDisableVm.getCost());
        // Even rows are white, the others light blue.
        int color;
        if (adsDisableVm.isEven()) {
            color = Color.WHITE;
        } else {
            // The light blue is a color resource, so it has to be resolved through a Context. The
            // item view's context is the one at hand.
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            color = ContextCompat.getColor(itemView.getContext(), R.color.md_blue_50);
        }
        // The color is set on every bind, white included. A recycled card would otherwise keep the
        // color from the item it showed before.
        this.cardView.setCardBackgroundColor(color);
    }

    @Override
    public void unbindView(AdsDisableItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    /**
     * Exposes the button so code outside the holder can attach its own handling.
     */
    public final MaterialButton getPurchaseButton() {
        return this.purchaseButton;
    }
}
