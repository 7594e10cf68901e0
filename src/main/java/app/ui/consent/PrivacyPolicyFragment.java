/*
 * Shows the main menu and asks for privacy-policy acceptance when created. onCreate builds a
 * MainMenuFragment view model with the app's consent controller. It then requests acceptance
 * through the activity's support fragment manager, moves the answer to the main thread and turns
 * any error into false. The Boolean is routed into onPrivacyPolicyGranted, which passes only a
 * false answer to the controller as onConsentDenied. The subscription is handed to connect from
 * the base class.
 */
package app.ui.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.rx.base.BaseRxFragment;
import app.mainmenu.MainMenuFragment;
import app.privacy.PrivacyPrefs;

import com.ilyin.secret_crate.AppApp;

import core.app.consent.ConsentController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyFragment extends BaseRxFragment {

    public MainMenuFragment viewModel;
    public HashMap viewCache;
    /**
     * Read from the application instance when the fragment object is constructed, so it is ready
     * before onCreate passes it to the view model.
     */
    public final ConsentController privacyManager = AppApp.Companion.getInstance().getConsentController();

    // Entry point used by the function reference built in onCreate.
    public static final void notifyPrivacyPolicyGranted(PrivacyPolicyFragment fragment, boolean granted) {
        fragment.onPrivacyPolicyGranted(granted);
    }

    @Override
    public void onClearResources() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void onPrivacyPolicyGranted(boolean granted) {
        // A grant does nothing here. For example, an upstream error becomes false through
        // ErrorIgnoringFunction and so counts as a denial.
        if (!granted) {
            this.privacyManager.onConsentDenied();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MainMenuFragment mainMenuFragment = this.viewModel;
        if (mainMenuFragment != null) {
            mainMenuFragment.disableMotionEventSplitting();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new MainMenuFragment(getAppCompatActivity(), this.privacyManager);

        PrivacyPrefs policyManager = PrivacyPrefs.instance;
        // The activity's manager is used, not this fragment's child manager.
        FragmentManager supportFragmentManager = getAppCompatActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "appCompatActivity.supportFragmentManager");
        // observeOn moves the answer to the main thread before the consumer reaches the
        // controller. onErrorReturn sits after it, so an error from either step becomes false.
        Single<Boolean> acceptance = policyManager.requestAcceptance(supportFragmentManager).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(ErrorIgnoringFunction.instance);

        // Function reference bound to this fragment. invoke unboxes the Boolean and calls
        // onPrivacyPolicyGranted on the bound receiver through the static bridge.
        final class GrantedReference extends FunctionReferenceImpl implements Function1 {
            public GrantedReference(PrivacyPolicyFragment fragment) {
                super(1, fragment, PrivacyPolicyFragment.class, "onPrivacyPolicyGranted", "onPrivacyPolicyGranted(Z)V", 0);
            }

            @Override
            public Object invoke(Object obj) {
                onGranted((Boolean) obj);
                return Unit.INSTANCE;
            }

            public final void onGranted(boolean granted) {
                PrivacyPolicyFragment.notifyPrivacyPolicyGranted((PrivacyPolicyFragment) receiver, granted);
            }
        }

        GrantedReference grantedReference = new GrantedReference(this);
        FunctionConsumer grantedConsumer = new FunctionConsumer(grantedReference);
        // The error consumer logs through Timber.e.
        FunctionConsumer errorConsumer = new FunctionConsumer(ErrorLogger.instance);
        Disposable subscription = acceptance.subscribe(grantedConsumer, errorConsumer);
        Intrinsics.checkNotNullExpressionValue(subscription, "PrivacyPolicyManager.req\u2026PolicyGranted, Timber::e)");
        connect(subscription);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        MainMenuFragment mainMenuFragment = this.viewModel;
        if (mainMenuFragment != null) {
            // The root is inflated straight into the given container, without a FrameLayout
            // wrapper.
            return mainMenuFragment.inflateRoot(layoutInflater, viewGroup);
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainMenuFragment mainMenuFragment = this.viewModel;
        if (mainMenuFragment != null) {
            mainMenuFragment.onDestroy();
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
