/*
 * Plain Fragment that builds a ScreenModule from the host activity in onCreate and returns the
 * module screen's root as its view, with no wrapper. Only onResume is forwarded to the module.
 * onCreate must run first, because onCreateView and onResume otherwise throw the "module"
 * uninitialized-property exception.
 */
package app.ui.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ext.screen.module.ScreenModule;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleFragment extends Fragment {

    public ScreenModule module;
    /**
     * Cleared on onDestroyView and null-checked, since it may never have been created.
     */
    public HashMap viewCache;

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenModule screenModule = this.module;
        if (screenModule != null) {
            screenModule.onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.module = new ScreenModule(requireActivity);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ScreenModule screenModule = this.module;
        if (screenModule != null) {
            // The root comes from the module built in onCreate, so the inflater and container are
            // not used.
            return screenModule.getScreen().getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("module");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
