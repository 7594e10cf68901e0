/*
 * Hosts a BillingFragment object as its view model and forwards lifecycle events to it. Pause and
 * resume pause and resume billing, view creation disables motion-event splitting, and destroy
 * calls its onDestroy. The view model is made in onCreate with the host activity, and any callback
 * before that throws the "vm" uninitialized-property exception. The view is the billing root
 * inside a full-size FrameLayout.
 */
package app.ui.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.rx.base.BaseRxFragment;
import app.billing.list.BillingFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class StatefulFragment extends BaseRxFragment {

    public BillingFragment viewModel;
    public HashMap viewCache;

    @Override
    public void onPause() {
        // super.onPause runs before billing is paused, and onResume calls super before resuming,
        // so the base fragment's handling comes first in both.
        super.onPause();
        BillingFragment billingFragment = this.viewModel;
        if (billingFragment != null) {
            billingFragment.pauseBilling();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onClearResources() {
        // Null-checked since the cache may never have been created. It runs from onDestroyView,
        // while the view model lives on until onDestroy.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BillingFragment billingFragment = this.viewModel;
        if (billingFragment != null) {
            billingFragment.resumeBilling();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BillingFragment billingFragment = this.viewModel;
        if (billingFragment != null) {
            billingFragment.disableMotionEventSplitting();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new BillingFragment(getAppCompatActivity());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Full-size wrapper. The billing root is inflated with it as parent and then added as its
        // only child.
        FrameLayout frameLayout = new FrameLayout(getAppCompatActivity());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BillingFragment billingFragment = this.viewModel;
        if (billingFragment != null) {
            frameLayout.addView(billingFragment.inflateRoot(layoutInflater, frameLayout));
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BillingFragment billingFragment = this.viewModel;
        if (billingFragment != null) {
            billingFragment.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onClearResources();
    }
}
