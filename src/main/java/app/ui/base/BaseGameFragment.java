/*
 * Base for screens that are plain objects rather than Android fragments; each holds its activity,
 * an inflated root view and a SubscriptionManager. attachTo inflates the subclass's layout through
 * createView, makes it the only child of the given container, and then calls
 * disableMotionEventSplitting, which subclasses extend as a hook that runs after attaching. The
 * SubscriptionContainer methods delegate to the manager, and onDestroy clears it.
 */
package app.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.intent.LayoutInflaterKt;
import app.rx.core.SubscriptionContainer;
import app.rx.core.SubscriptionManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public abstract class BaseGameFragment implements SubscriptionContainer {

    public final SubscriptionManager subscriptions = new SubscriptionManager();
    public final AppCompatActivity activity;
    /**
     * Null until inflateRoot or setRootView runs, so getRootView callers depend on attachTo having
     * happened first.
     */
    public View rootView;

    public BaseGameFragment(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final View inflateRoot(LayoutInflater inflater,
                                  ViewGroup root) {
        rootView = createView(inflater, root);
        return rootView;
    }

    public abstract View createView(LayoutInflater inflater,
                                    ViewGroup root);

    public final Context getContext() {
        return activity;
    }

    public final void attachTo(ViewGroup root) {
        Context context = root.getContext();
        // The inflater comes from the container's context, while getContext returns the activity.
        View view = inflateRoot(LayoutInflaterKt.getLayoutInflater(context), root);
        // Clears any earlier screen so that the container holds only this view.
        root.removeAllViews();
        root.addView(view);
        // Runs only after the view is in the container, so overrides can look up child views of
        // the root.
        disableMotionEventSplitting();
    }

    @Override
    public Disposable replace(String subscriptionTag,
                               Disposable disposable) {
        // Returns the same disposable so that callers can chain the call.
        subscriptions.replace(subscriptionTag, disposable);
        return disposable;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return subscriptions.getCompositeDisposable();
    }

    @Override
    public void connect(Disposable disposable) {
        subscriptions.connect(disposable);
    }

    @Override
    public Disposable add(Disposable disposable) {
        subscriptions.add(disposable);
        return disposable;
    }

    public final AppCompatActivity getActivity() {
        return activity;
    }

    public final View getRootView() {
        return rootView;
    }

    public final String getStringRes(int resId) {
        return activity.getString(resId);
    }

    @Override
    public Map<String, Disposable> getSubscriptions() {
        return subscriptions.getSubscriptions();
    }

    public final String getFormattedString(int resId, Object... args) {
        return activity.getString(resId, args);
    }

    public void onDestroy() {
        clearSubscriptions();
    }

    public void disableMotionEventSplitting() {
        // Turns off splitting of multi-touch events across child views, and does nothing when the
        // root is null or not a ViewGroup.
        if (rootView instanceof ViewGroup) {
            ((ViewGroup)rootView).setMotionEventSplittingEnabled(false);
        }
    }

    public void clearSubscriptions() {
        subscriptions.clear();
    }

    public final void setRootView(View root) {
        this.rootView = root;
    }
}
