/*
 * List item for the ads-restore row, wrapping an AdsRestoreVm. Its layout resource doubles as its
 * view type, and getViewHolder wraps each inflated view in an AdsRestoreViewHolder, which reads
 * the vm when it binds.
 */
package app.donate.adsdisable;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.ilyin.secret_crate2.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdsRestoreItem extends AbstractItem<AdsRestoreViewHolder> {
    public final int layoutRes = R.layout.view_ad_restore_item;
    /**
     * Must follow layoutRes because getLayoutRes() reads it, so the view type equals the layout id.
     */
    public final int viewType = getLayoutRes();
    public final AdsRestoreVm vm;

    /**
     * The vm is required and is the only data the holder reads.
     */
    public AdsRestoreItem(AdsRestoreVm vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.vm = vm;
    }

    @Override
    public int getType() {
        return this.viewType;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    /**
     * This is called once per inflated view. The new holder does no lookups until it is bound.
     */
    @Override
    public AdsRestoreViewHolder getViewHolder(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new AdsRestoreViewHolder(v);
    }

    public final AdsRestoreVm getVm() {
        return this.vm;
    }
}
