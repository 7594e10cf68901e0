/*
 * Hosts a TutorialFragment view inside a match-parent FrameLayout that this fragment creates in
 * code. The tutorial root is inflated against that frame and then added to it, and motion-event
 * splitting is turned off once the view exists. Clearing viewCache is tied to onDestroyView.
 */
package app.ui.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;

import app.rx.base.BaseRxFragment;
import app.tutorial.TutorialFragment;

/**
 * Full-size host for TutorialFragment, which it creates in onCreate and destroys in onDestroy.
 */
public final class PlaceholderFragment extends BaseRxFragment {
  public TutorialFragment viewModel;
  public HashMap viewCache;

  @Override
  public void onClearResources() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel.disableMotionEventSplitting();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built once per fragment instance, so it outlives view re-creation and is only torn down in
    // onDestroy.
    viewModel = new TutorialFragment(getAppCompatActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout layout = new FrameLayout(getAppCompatActivity());
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // The frame is passed as parent for layout parameters and the root is added on the next line,
    // so the root must not already be attached.
    View root = viewModel.inflateRoot(inflater, layout);
    layout.addView(root);
    return layout;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Forwarded after super, so the tutorial is torn down once this fragment is finished.
    viewModel.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    onClearResources();
  }
}
