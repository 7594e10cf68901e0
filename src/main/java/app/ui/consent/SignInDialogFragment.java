/*
 * Offers sign-on in a dialog and exposes it as a Single<Boolean>. Factory.showAsSingle either
 * answers true at once or creates a Single whose subscription builds a new dialog, wires its grant
 * callback to the emitter and shows it. Disposing the subscription dismisses that dialog. The
 * fragment passes the grant callback into a SignOnSuggestionView built in onCreate, and caps the
 * window width in onStart.
 */
package app.ui.consent;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.HashMap;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.auth.GoogleSignInHelper;
import app.rx.base.BaseRxDialogFragment;
import app.rx.core.LinkTextHelper;
import app.ui.signon.SignOnSuggestionView;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Cancellable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Sign-on suggestion dialog. It has only a grant callback, so cancelling it reports nothing to the
 * caller.
 */
public final class SignInDialogFragment extends BaseRxDialogFragment {
  /**
   * One shared factory; the marker constructor just delegates to the plain one.
   */
  public static final Factory factory = new Factory(null);
  /**
   * Defaults to a no-op, so a dialog shown without newInstance grants silently.
   */
  public Function0<Unit> onGranted = DefaultGranted.instance;
  public SignOnSuggestionView viewModel;
  public HashMap viewCache;

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        LinkTextHelper helper = LinkTextHelper.INSTANCE;
        FragmentActivity activity = requireActivity();
        // Width is capped at the helper's max width with a wrap-content height. It is recomputed
        // each time onStart runs.
        window.setLayout(helper.getMaxWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel.disableMotionEventSplitting();
  }

  @Override
  public void onClearResources() {
    // Null-guarded since both the base onStop and onDestroyView call it.
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onGranted is passed by value here, so reassigning the field after onCreate does not reach
    // this view model.
    viewModel = new SignOnSuggestionView(onGranted, getAppCompatActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return viewModel.inflateRoot(inflater, container);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    onClearResources();
  }

  public static final class Factory {
    public Factory() {}

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final SignInDialogFragment newInstance(Function0<Unit> onGranted) {
      SignInDialogFragment dialog = new SignInDialogFragment();
      // Set right after construction, before onCreate can read it for the view model.
      dialog.onGranted = onGranted;
      return dialog;
    }

    /**
     * The sign-in check runs when showAsSingle is called, not at subscription. A user who signs in
     * between the two still gets the dialog, and an already signed-in user gets true immediately.
     */
    public final Single<Boolean> showAsSingle(FragmentManager fragmentManager) {
      // The dialog is only shown when the check fails
      return !GoogleSignInHelper.Companion.isSignedIn() ?
          Single.create(new PermissionSource(fragmentManager)) :
          Single.just(true);
    }

    /**
     * Runs once per subscription: each subscriber gets its own new dialog.
     */
    public static final class PermissionSource<T> implements SingleOnSubscribe<Boolean> {
      public final FragmentManager fragmentManager;

      public PermissionSource(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
      }

      @Override
      public final void subscribe(SingleEmitter<Boolean> emitter) {
        // Only success is wired. If the user cancels the dialog, the Single stays pending until it
        // is disposed.
        SignInDialogFragment dialog = SignInDialogFragment.factory.newInstance(new GrantedCallback(emitter));
        // Disposing the subscription dismisses the dialog created for it.
        emitter.setCancellable(new CancelListener(dialog));
        // The null tag adds the dialog without a tag, so it cannot be looked up by tag later.
        dialog.show(fragmentManager, null);
      }

      public static final class CancelListener implements Cancellable {
        /**
         * Holds the dialog so that cancel() reaches the very instance shown for this subscription.
         */
        public final SignInDialogFragment dialog;

        public CancelListener(SignInDialogFragment dialog) {
          this.dialog = dialog;
        }

        public final void cancel() {
          // Also reached after a grant, because the create emitter disposes its resource once
          // onSuccess is delivered, which dismisses the dialog.
          dialog.dismiss();
        }
      }

      /**
       * Carries the emitter so that the dialog's grant callback can complete the Single.
       */
      public static final class GrantedCallback extends Lambda<Unit> implements Function0<Unit> {
        public final SingleEmitter emitter;

        public GrantedCallback(SingleEmitter emitter) {
          super(0);
          this.emitter = emitter;
        }

        public Unit invoke() {
          call();
          return Unit.INSTANCE;
        }

        public final void call() {
          // Emits true; once the Single is disposed or has already succeeded, RxJava drops any
          // further emission.
          emitter.onSuccess(true);
        }
      }
    }
  }

  public static final class DefaultGranted extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Shared no-op used as the default for the onGranted field.
     */
    public static final DefaultGranted instance = new DefaultGranted();

    public DefaultGranted() {
      super(0);
    }

    public Unit invoke() {
      call();
      return Unit.INSTANCE;
    }

    /**
     * Empty body: a grant with no callback from the caller has no effect.
     */
    public final void call() {
    }
  }
}
