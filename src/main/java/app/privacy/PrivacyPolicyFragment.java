/*
 * Shows the privacy policy in a WebView with an agree checkbox and an accept button. The accepted
 * flag given at construction sets the button's starting state and the checkbox's visibility.
 * Ticking the box then enables or disables the button, and pressing it runs the onGranted
 * callback. The policy text is read from an app asset once the base class calls
 * disableMotionEventSplitting.
 */
package app.privacy;

import androidx.appcompat.app.AppCompatActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import app.rx.core.DimensionsKt;
import app.ui.base.BaseGameFragment;
import app.resources.ViewIds;
import app.intent.IntentHelper;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ilyin.secret_crate2.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyFragment extends BaseGameFragment {
  public final boolean accepted;
  public final Function0<Unit> onGranted;

  public PrivacyPolicyFragment(AppCompatActivity activity, boolean accepted, Function0<Unit> onGranted) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(onGranted, "onGranted");

    this.accepted = accepted;
    this.onGranted = onGranted;
  }

  @Override public View createView(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View root = inflater.inflate(R.layout.view_privacy_policy, container, false);
    Intrinsics.checkNotNullExpressionValue(root, "root");
    Button button = root.findViewById(ViewIds.accept);
    Intrinsics.checkNotNullExpressionValue(button, "root.accept");
    // With accepted true the button starts disabled; otherwise it starts enabled until the
    // checkbox is first toggled.
    button.setEnabled(!accepted);
    root.findViewById(ViewIds.accept).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        PrivacyPolicyFragment.this.onAcceptClicked();
      }
    });
    root.findViewById(ViewIds.agree).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        PrivacyPolicyFragment.this.onAgreeToggled();
      }
    });
    MaterialCheckBox agreeBox = root.findViewById(ViewIds.agree);
    Intrinsics.checkNotNullExpressionValue(agreeBox, "root.agree");
    // Visibility follows accepted through setVisibleOrGone, and the click listener above is
    // attached either way.
    DimensionsKt.setVisibleOrGone(agreeBox, accepted);
    return root;
  }

  @Override public void disableMotionEventSplitting() {
    super.disableMotionEventSplitting();
    // Needs the root view from createView to exist already, since the WebView is looked up inside
    // it.
    String html = IntentHelper.INSTANCE.readAsset(getActivity(), "privacy_policy.html");
    WebView webView = getRootView().findViewById(ViewIds.webview);
    webView.loadData(html, "text/html; charset=utf-8", "UTF-8");
  }

  public final void onAgreeToggled() {
    CheckBox checkBox = getRootView().findViewById(ViewIds.agree);
    Intrinsics.checkNotNullExpressionValue(checkBox, "root.agree");
    boolean isChecked = checkBox.isChecked();
    Button button = getRootView().findViewById(ViewIds.accept);
    Intrinsics.checkNotNullExpressionValue(button, "root.accept");
    // The button mirrors the checkbox on every toggle, overriding the state set in createView.
    button.setEnabled(isChecked);
  }

  public final void onAcceptClicked() {
    // Does not store acceptance itself, so whatever onGranted does is the only effect of pressing
    // accept.
    onGranted.invoke();
  }
}
