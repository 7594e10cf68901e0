package app.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.ui.consent.ViewModelFragment;

/**
 * Each call to createFragment() builds a new ViewModelFragment, with none cached.
 */
public final class PageOneTab extends AppScreen {
    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return new ViewModelFragment();
    }
}
