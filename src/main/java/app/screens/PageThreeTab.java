package app.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.ui.consent.ActivityResultFragment;

/**
 * Each call to createFragment() builds a new ActivityResultFragment, with none cached.
 */
public final class PageThreeTab extends AppScreen {
    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return new ActivityResultFragment();
    }
}
