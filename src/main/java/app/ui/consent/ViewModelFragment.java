/*
 * Hosts an AboutPresenter as its view model, built in onCreate from the host activity. Its root is
 * inflated into a full-size FrameLayout in onCreateView, view creation disables motion-event
 * splitting, and onDestroy passes destroy on. No pause or resume is forwarded. Any callback before
 * onCreate throws the "vm" uninitialized-property exception.
 */
package app.ui.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.rx.base.BaseRxFragment;
import app.ui.about.AboutPresenter;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFragment extends BaseRxFragment {

    public AboutPresenter viewModel;
    public HashMap viewCache;

    @Override
    public void onClearResources() {
        // Runs on onDestroyView. The presenter is kept across view recreation and released only in
        // onDestroy.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AboutPresenter aboutPresenter = this.viewModel;
        if (aboutPresenter != null) {
            aboutPresenter.disableMotionEventSplitting();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new AboutPresenter(getAppCompatActivity());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The wrapper matches its parent in both dimensions, and the presenter's root is inflated
        // with it as parent before being added.
        FrameLayout frameLayout = new FrameLayout(getAppCompatActivity());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AboutPresenter aboutPresenter = this.viewModel;
        if (aboutPresenter != null) {
            frameLayout.addView(aboutPresenter.inflateRoot(layoutInflater, frameLayout));
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AboutPresenter aboutPresenter = this.viewModel;
        if (aboutPresenter != null) {
            aboutPresenter.onDestroy();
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
