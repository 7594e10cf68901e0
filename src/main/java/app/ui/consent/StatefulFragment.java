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

/**
 * Hosts a BillingFragment and forwards lifecycle calls to it. It is created in onCreate, so any
 * forwarded call before that throws UninitializedPropertyAccessException.
 */
public final class StatefulFragment extends BaseRxFragment {

    public BillingFragment viewModel;
    public HashMap viewCache;

    /**
     * Billing is paused on every onPause and resumed on every onResume, so it runs only while this
     * fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        BillingFragment familyCouponsFragment = this.viewModel;
        if (familyCouponsFragment != null) {
            familyCouponsFragment.pauseBilling();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onClearResources() {
        HashMap hashMap = this.viewCache;
        // viewCache may be null, in which case there is nothing to clear.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BillingFragment familyCouponsFragment = this.viewModel;
        if (familyCouponsFragment != null) {
            familyCouponsFragment.resumeBilling();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BillingFragment familyCouponsFragment = this.viewModel;
        // Called after super.onViewCreated, so the view already exists.
        if (familyCouponsFragment != null) {
            familyCouponsFragment.disableMotionEventSplitting();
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
        FrameLayout frameLayout = new FrameLayout(getAppCompatActivity());
        // -1 is MATCH_PARENT for both width and height.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        BillingFragment familyCouponsFragment = this.viewModel;
        if (familyCouponsFragment != null) {
            frameLayout.addView(familyCouponsFragment.inflateRoot(layoutInflater, frameLayout));
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }

    @Override
    public void onDestroy() {
        // super runs first, and billing is destroyed afterwards.
        super.onDestroy();
        BillingFragment familyCouponsFragment = this.viewModel;
        if (familyCouponsFragment != null) {
            familyCouponsFragment.onDestroy();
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
