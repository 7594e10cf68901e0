package app.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.ui.consent.PrivacyPolicyFragment;

/**
 * Each call to createFragment() builds a new PrivacyPolicyFragment, with none cached.
 */
public final class PageFourTab extends AppScreen {
    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return new PrivacyPolicyFragment();
    }
}
