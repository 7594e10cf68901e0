package app.donate.adsdisable;

import android.view.View;

import b.g.a.s.a_2;

import com.ilyin.secret_crate2.R;

import d.o.d.i;

/**
 * List row showing when the ad-free period ends. Unlike AdsDisableItem, it overrides no
 * identifier.
 */
public final class AdsRestoreItem extends a_2<AdsRestoreViewHolder> {
    public final int layoutRes = R.layout.view_ad_restore_item;
    /**
     * Must follow layoutRes because m() reads it, so the view type equals the layout id.
     */
    public final int viewType = m();
    public final AdsRestoreVm vm;

    public AdsRestoreItem(AdsRestoreVm vm) {
        i.e(vm, "vm");
        this.vm = vm;
    }

    @Override
    public int g() {
        return this.viewType;
    }

    @Override
    public int m() {
        return this.layoutRes;
    }

    @Override
    public AdsRestoreViewHolder n(View v) {
        i.e(v, "v");
        return new AdsRestoreViewHolder(v);
    }

    public final AdsRestoreVm getVm() {
        return this.vm;
    }
}
