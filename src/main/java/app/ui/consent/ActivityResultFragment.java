/*
 * Hosts a GameAreaFragment object as its view model and forwards the fragment lifecycle to it.
 * Pause stops the game, resume resumes it, and view creation disables motion-event splitting.
 * Activity results and destroy are passed straight through. The view model is created in onCreate,
 * so every later callback depends on onCreate having run and otherwise throws the
 * uninitialized-property exception named "vm".
 */
package app.ui.consent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.rx.base.BaseRxFragment;
import app.leaderboard.game.GameAreaFragment;
import app.leaderboard.ScoreSubmitter;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultFragment extends BaseRxFragment {

    /**
     * Assigned in onCreate and null before that.
     */
    public GameAreaFragment viewModel;
    /**
     * Only ever cleared, in onClearResources on onDestroyView. It is null-checked because it may
     * never have been created.
     */
    public HashMap viewCache;

    @Override
    public void onPause() {
        super.onPause();
        GameAreaFragment gameAreaFragment = this.viewModel;
        if (gameAreaFragment != null) {
            gameAreaFragment.stopGame();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onClearResources() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GameAreaFragment gameAreaFragment = this.viewModel;
        if (gameAreaFragment != null) {
            gameAreaFragment.resumeGame();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GameAreaFragment gameAreaFragment = this.viewModel;
        if (gameAreaFragment != null) {
            gameAreaFragment.disableMotionEventSplitting();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first, then the same request code, result code and intent go to the
        // game object unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        GameAreaFragment gameAreaFragment = this.viewModel;
        if (gameAreaFragment != null) {
            gameAreaFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The score submitter is created from this fragment, and the game object receives the host
        // activity from getAppCompatActivity.
        this.viewModel = new GameAreaFragment(getAppCompatActivity(), ScoreSubmitter.factory.create(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The wrapper fills its parent. The game root is inflated with this FrameLayout as parent
        // and then added as its only child.
        FrameLayout frameLayout = new FrameLayout(getAppCompatActivity());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GameAreaFragment gameAreaFragment = this.viewModel;
        if (gameAreaFragment != null) {
            frameLayout.addView(gameAreaFragment.inflateRoot(layoutInflater, frameLayout));
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GameAreaFragment gameAreaFragment = this.viewModel;
        if (gameAreaFragment != null) {
            gameAreaFragment.onDestroy();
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
