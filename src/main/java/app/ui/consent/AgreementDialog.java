/*
 * A full-screen dialog fragment that shows the privacy-policy view and reports the user's answer
 * through two callbacks. onCreate builds a PrivacyPolicyFragment from the "EXTRA_NEED_AGREE"
 * argument and an AgreeCallback, and the view methods delegate to it. Agreeing runs onGranted and
 * then dismisses the dialog, while cancelling it runs onCancel. Factory.newInstance puts the flag
 * in the arguments and the callbacks in plain fields. Factory.showAsSingle wraps one showing in a
 * Single that succeeds with true on agreement, fails with RateException on cancel, and dismisses
 * the dialog if the subscription is disposed.
 */
package app.ui.consent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;

import app.rx.base.BaseRxDialogFragment;
import app.privacy.PrivacyPolicyFragment;
import app.rate.error.RateException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Cancellable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class AgreementDialog extends BaseRxDialogFragment {
  /**
   * Shared factory, so callers write AgreementDialog.factory.newInstance(...) or
   * AgreementDialog.factory.showAsSingle(...).
   */
  public static final Factory factory = new Factory(null);
  /**
   * No-op defaults stay in place until newInstance assigns real callbacks; being plain fields,
   * they are not restored when the framework re-creates the fragment.
   */
  public Function0<Unit> onGranted = DefaultGranted.instance;
  public Function0<Unit> onCancel = DefaultCancel.instance;
  /**
   * Built in onCreate; onCreateView and onViewCreated both dereference it, so they rely on
   * onCreate having run first.
   */
  public PrivacyPolicyFragment viewModel;
  /**
   * Nothing here assigns it, so onClearResources checks for null before clearing.
   */
  public HashMap viewCache;

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // The window fills the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view already exists here, so the view model works on an inflated root.
    viewModel.disableMotionEventSplitting();
  }

  @Override
  public void onClearResources() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // With no arguments the flag is taken as true, so the dialog then asks for agreement.
    viewModel = new PrivacyPolicyFragment(getAppCompatActivity(), (arguments != null ? arguments.getBoolean("EXTRA_NEED_AGREE") : true), new AgreeCallback());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return viewModel.inflateRoot(inflater, container);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    // DialogFragment calls this only when the dialog is cancelled, for example by back or an
    // outside touch, not on dismiss(), so the agree path never reaches onCancel.
    onCancel.invoke();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    onClearResources();
  }

  // Runs the grant callback, then closes the dialog
  private final class AgreeCallback extends Lambda<Unit> implements Function0<Unit> {
    public AgreeCallback() {
      super(0);
    }

    public Unit invoke() {
      call();
      return Unit.INSTANCE;
    }

    /**
     * onGranted runs before dismiss(), so a listener sees the grant while the dialog is still
     * showing.
     */
    public final void call() {
      onGranted.invoke();
      dismiss();
    }
  }

  public static final class Factory {
    public Factory() {}

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * needAgree goes into the argument bundle and survives re-creation; the callbacks are only
     * stored on this instance.
     */
    public final AgreementDialog newInstance(boolean needAgree, Function0<Unit> onGranted, Function0<Unit> onCancel) {
      AgreementDialog dialog = new AgreementDialog();
      dialog.onGranted = onGranted;
      dialog.onCancel = onCancel;
      Bundle arguments = new Bundle();
      arguments.putBoolean("EXTRA_NEED_AGREE", needAgree);
      dialog.setArguments(arguments);
      return dialog;
    }

    /**
     * Each subscription builds and shows a fresh dialog; the Single emits only true, and
     * cancellation comes through as an error.
     */
    public final Single<Boolean> showAsSingle(FragmentManager fragmentManager) {
      return Single.create(new PermissionSource(fragmentManager));
    }

    public static final class PermissionSource<T> implements SingleOnSubscribe<Boolean> {
      public final FragmentManager fragmentManager;

      public PermissionSource(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
      }

      @Override
      public final void subscribe(SingleEmitter<Boolean> emitter) {
        // needAgree is always true on this path.
        AgreementDialog dialog = AgreementDialog.factory.newInstance(true, new GrantedCallback(emitter), new CancelledCallback(emitter));
        // The cancellable is registered before show is called, so disposing the subscription at any
        // later point dismisses this dialog.
        emitter.setCancellable(new CancelListener(dialog));
        dialog.show(fragmentManager, null);
      }

      public static final class CancelListener implements Cancellable {
        public final AgreementDialog dialog;

        public CancelListener(AgreementDialog dialog) {
          this.dialog = dialog;
        }

        public final void cancel() {
          // A dialog taken down with its activity has no fragment manager and nothing to dismiss.
          if (dialog.getFragmentManager() != null) {
            dialog.dismiss();
          }
        }
      }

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
          // After this success the emitter disposes its cancellable, so CancelListener also asks
          // the dialog to dismiss.
          emitter.onSuccess(true);
        }
      }

      public static final class CancelledCallback extends Lambda<Unit> implements Function0<Unit> {
        public final SingleEmitter emitter;

        public CancelledCallback(SingleEmitter emitter) {
          super(0);
          this.emitter = emitter;
        }

        public Unit invoke() {
          call();
          return Unit.INSTANCE;
        }

        public final void call() {
          // Cancellation is an error rather than a false value, so subscribers must handle onError
          // to see the user backing out.
          emitter.onError(new RateException());
        }
      }
    }
  }

  /**
   * Empty callbacks used as the field defaults, so invoking onGranted or onCancel never has to
   * check for null.
   */
  public static final class DefaultGranted extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultGranted instance = new DefaultGranted();

    public DefaultGranted() {
      super(0);
    }

    public Unit invoke() {
      call();
      return Unit.INSTANCE;
    }

    public final void call() {
    }
  }

  public static final class DefaultCancel extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultCancel instance = new DefaultCancel();

    public DefaultCancel() {
      super(0);
    }

    public Unit invoke() {
      call();
      return Unit.INSTANCE;
    }

    public final void call() {
    }
  }
}
