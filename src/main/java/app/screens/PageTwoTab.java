package app.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.ui.consent.StatefulFragment;

/**
 * Each call to createFragment() builds a new StatefulFragment, with none cached.
 */
public final class PageTwoTab extends AppScreen {
    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return new StatefulFragment();
    }
}
