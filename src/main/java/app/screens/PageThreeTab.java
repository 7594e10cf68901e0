package app.screens;

import androidx.fragment.app.Fragment;

import app.ui.consent.ActivityResultFragment;

/**
 * Each call to c() builds a new ActivityResultFragment, with none cached.
 */
public final class PageThreeTab extends e.a.a.h.a.c_2 {
    @Override
    public Fragment c() {
        return new ActivityResultFragment();
    }
}
