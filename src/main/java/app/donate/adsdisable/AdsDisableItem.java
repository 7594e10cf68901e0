package app.donate.adsdisable;

import android.view.View;

import b.g.a.s.a_2;

import com.ilyin.secret_crate2.R;

import d.o.d.i;

/**
 * List item for one purchasable ad-disable product. Equality follows the view model only.
 */
public final class AdsDisableItem extends a_2<AdsDisableViewHolder> {
    public final int layoutRes = R.layout.item_ads_disable;
    /**
     * Must stay below layoutRes because m() reads it, so the view type equals the layout resource
     * id.
     */
    public final int viewType = m();
    public long identifier;
    public final AdsDisableVm vm;

    public AdsDisableItem(AdsDisableVm vm) {
        i.e(vm, "vm");
        this.vm = vm;
        // The default id comes from the SKU. a(long) may replace it later.
        this.identifier = vm.getSku().hashCode();
    }

    @Override
    public void a(long id) {
        this.identifier = id;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof AdsDisableItem)
                && i.a(((AdsDisableItem) other).vm, vm);
    }

    @Override
    public int g() {
        return this.viewType;
    }

    @Override
    public long h() {
        return this.identifier;
    }

    @Override
    public int m() {
        return this.layoutRes;
    }

    @Override
    public AdsDisableViewHolder n(View v) {
        i.e(v, "v");
        return new AdsDisableViewHolder(v);
    }

    public final AdsDisableVm getVm() {
        return this.vm;
    }
}
