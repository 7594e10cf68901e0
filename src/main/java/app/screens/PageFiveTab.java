package app.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.ui.consent.ModuleFragment;

/**
 * Each call to createFragment() builds a new ModuleFragment, with none cached.
 */
public final class PageFiveTab extends AppScreen {
    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return new ModuleFragment();
    }
}
