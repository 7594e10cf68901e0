package app.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.ui.consent.PlaceholderFragment;

/**
 * Each call to createFragment() builds a new PlaceholderFragment, with none cached.
 */
public final class PageSixTab extends AppScreen {
    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return new PlaceholderFragment();
    }
}
