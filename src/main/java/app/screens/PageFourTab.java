package app.screens;

import androidx.fragment.app.Fragment;

import app.ui.consent.PrivacyPolicyFragment;

/**
 * Each call to c() builds a new PrivacyPolicyFragment, with none cached.
 */
public final class PageFourTab extends e.a.a.h.a.c_2 {
    @Override
    public Fragment c() {
        return new PrivacyPolicyFragment();
    }
}
