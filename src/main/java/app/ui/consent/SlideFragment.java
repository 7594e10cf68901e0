/*
 * Shows one tutorial slide, chosen by the position the Factory stores in the arguments, inside a
 * match-parent FrameLayout. onCreate reads "EXTRA_SLIDE_POSITION" and builds a
 * TutorialSlideFragment for the activity. That object supplies the view and turns off motion-event
 * splitting on it, and it is destroyed together with this fragment. For example, newInstance(2)
 * stores 2, and onCreate then passes 2 to TutorialSlideFragment.
 */
package app.ui.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;

import app.rx.base.BaseRxFragment;
import app.tutorial.TutorialSlideFragment;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SlideFragment extends BaseRxFragment {
  /**
   * Shared factory, so callers create slides with SlideFragment.factory.newInstance(position).
   */
  public static final Factory factory = new Factory(null);
  /**
   * Created in onCreate and kept across view re-creation until onDestroy forwards the teardown.
   */
  public TutorialSlideFragment viewModel;
  /**
   * Never assigned here, so onClearResources guards against null.
   */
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
    AppCompatActivity activity = getAppCompatActivity();
    Bundle arguments = getArguments();
    // A missing argument bundle fails when the position is unboxed
    viewModel = new TutorialSlideFragment(activity, (arguments != null ? arguments.getInt("EXTRA_SLIDE_POSITION") :  null));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The slide root is inflated against this frame and then added to it, so
    // it must come back unattached.
    FrameLayout layout = new FrameLayout(getAppCompatActivity());
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    View root = viewModel.inflateRoot(inflater, layout);
    layout.addView(root);
    return layout;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The slide view model lives as long as the fragment, not the view, so it is destroyed here
    // and not in onDestroyView.
    viewModel.onDestroy();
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

    /**
     * The position goes into the arguments under the same key onCreate reads, so it is still there
     * when the framework re-creates the fragment.
     */
    public final SlideFragment newInstance(int position) {
      SlideFragment fragment = new SlideFragment();
      Bundle arguments = BundleKt.bundleOf(TuplesKt.to("EXTRA_SLIDE_POSITION",  position));
      fragment.setArguments(arguments);
      return fragment;
    }
  }
}
