package app.donate.adsdisable;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.ilyin.secret_crate2.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * List item for one purchasable ad-disable product. Equality follows the view model only.
 */
public final class AdsDisableItem extends AbstractItem<AdsDisableViewHolder> {
    public final int layoutRes = R.layout.item_ads_disable;
    /**
     * Must stay below layoutRes because getLayoutRes() reads it, so the view type equals the layout resource
     * id.
     */
    public final int viewType = getLayoutRes();
    public long identifier;
    public final AdsDisableVm vm;

    public AdsDisableItem(AdsDisableVm vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.vm = vm;
        // The default id comes from the SKU. setIdentifier(long) may replace it later.
        this.identifier = vm.getSku().hashCode();
    }

    @Override
    public void setIdentifier(long id) {
        this.identifier = id;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof AdsDisableItem)
                && Intrinsics.areEqual(((AdsDisableItem) other).vm, vm);
    }

    @Override
    public int getType() {
        return this.viewType;
    }

    @Override
    public long getIdentifier() {
        return this.identifier;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public AdsDisableViewHolder getViewHolder(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new AdsDisableViewHolder(v);
    }

    public final AdsDisableVm getVm() {
        return this.vm;
    }
}
