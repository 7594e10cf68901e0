/*
 * Shows the rate-us flow in a dialog fragment whose content comes from a RateDialog view model.
 * onCreate builds the model with three dismiss callbacks, and onCreateDialog makes an untitled
 * dialog capped at LinkTextHelper's max width. onCreateView and onViewCreated hand the view work
 * to the model, so both depend on onCreate having run first, which the fragment lifecycle
 * guarantees. The view cache is emptied on every stop and again when the view is destroyed.
 */
package app.ui.consent;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.util.HashMap;

import androidx.fragment.app.FragmentActivity;

import app.rx.base.BaseRxDialogFragment;
import app.rx.core.LinkTextHelper;
import app.rate.step.RateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Hosts RateDialog. All three of its callbacks are bound to this instance's dismiss().
 */
public final class RateUsDialog extends BaseRxDialogFragment {
  /**
   * Null until onCreate; every later callback dereferences it.
   */
  public RateDialog viewModel;
  public HashMap viewCache;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    setStyle(STYLE_NORMAL, android.R.style.Theme);
    FragmentActivity activity = requireActivity();
    int maxWidth = LinkTextHelper.INSTANCE.getMaxWidth(activity);
    FrameLayout layout = new FrameLayout(activity);
    // Width is capped at the helper's max width.
    layout.setLayoutParams(new ViewGroup.LayoutParams(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
    Dialog dialog = new Dialog(activity);
    // It must be requested before setContentView, or the window rejects it.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(layout);
    Window window = dialog.getWindow();
    if (window != null) {
      // The window size is set as well as the layout size, so the dialog window also uses the
      // capped width rather than the theme's.
      window.setLayout(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // The window width is fixed once, here at creation; SignInDialogFragment sets it in onStart
    // instead.
    return dialog;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel.disableMotionEventSplitting();
  }

  @Override
  public void onClearResources() {
    // Null-guarded because both the base onStop and onDestroyView call it, so teardown can reach
    // it twice.
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Three separate bound references, each calling dismiss() on this instance. The view model
    // gets one per outcome, but all outcomes close the dialog alike.
    viewModel = new RateDialog(getAppCompatActivity(), new DismissFirst(this), new DismissSecond(this), new DismissThird(this));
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

  /**
   * Bound reference to dismiss(); the receiver is the dialog passed at construction.
   */
  private static final class DismissFirst extends FunctionReferenceImpl implements Function0 {
    public DismissFirst(RateUsDialog dialog) {
      // Arity 0 with the dialog as the bound receiver; the name and signature strings identify
      // dismiss() for the reference.
      super(0, dialog, RateUsDialog.class, "dismiss", "dismiss()V", 0);
    }

    public Unit invoke() {
      // invoke() returns Unit.INSTANCE to satisfy Function0 after dismissing through the receiver.
      dismissReceiver();
      return Unit.INSTANCE;
    }

    /**
     * The cast holds because the constructor only accepts a RateUsDialog as receiver.
     */
    public final void dismissReceiver() {
      ((RateUsDialog) receiver).dismiss();
    }
  }

  private static final class DismissSecond extends FunctionReferenceImpl implements Function0 {
    /**
     * Same binding as DismissFirst, in a separate class for the second callback; it closes this
     * dialog too.
     */
    public DismissSecond(RateUsDialog dialog) {
      super(0, dialog, RateUsDialog.class, "dismiss", "dismiss()V", 0);
    }

    public Unit invoke() {
      dismissReceiver();
      return Unit.INSTANCE;
    }

    public final void dismissReceiver() {
      ((RateUsDialog) receiver).dismiss();
    }
  }

  private static final class DismissThird extends FunctionReferenceImpl implements Function0 {
    /**
     * Same again, for the third callback.
     */
    public DismissThird(RateUsDialog dialog) {
      super(0, dialog, RateUsDialog.class, "dismiss", "dismiss()V", 0);
    }

    public Unit invoke() {
      dismissReceiver();
      return Unit.INSTANCE;
    }

    public final void dismissReceiver() {
      ((RateUsDialog) receiver).dismiss();
    }
  }
}
