/*
 * Builds the How to play screen. It inflates a layout holding a pager and tabs, then fills the
 * pager with three slides whose models are slide indices 0 to 2. Each index picks a title from
 * TutorialSlideFragment.TITLES and a slide fragment from SlideFragment.factory.
 */
package app.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseGameFragment;
import app.ui.consent.SlideFragment;
import app.ui.pager.ModelPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ilyin.secret_crate2.R;

import java.util.Arrays;

/**
 * How to play: the slides in a pager, one tab each.
 */
public final class TutorialFragment extends BaseGameFragment {

    public TutorialFragment(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies the layout parameters.
        return inflater.inflate(R.layout.view_tutorial, parent, false);
    }

    /**
     * Sets up the pager of slide positions and ties the tabs to it once the base setup has run.
     */
    @Override
    public void disableMotionEventSplitting() {
        super.disableMotionEventSplitting();
        ViewPager pager = getRootView().findViewById(R.id.pager);
        ModelPagerAdapter<Integer> adapter = new ModelPagerAdapter<Integer>(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SlideFragment.factory.newInstance(getModel(position));
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The model indexes TITLES, so every model must lie in 0 to 2: position 1 gives
                // tutorial_enter_title.
                return getStringRes(TutorialSlideFragment.TITLES[getModel(position)]);
            }
        };
        adapter.setItems(Arrays.asList(0, 1, 2));
        // The adapter is set before the tabs are tied to the pager, so setupWithViewPager builds
        // one tab per page with these titles.
        pager.setAdapter(adapter);
        ((TabLayout) getRootView().findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
