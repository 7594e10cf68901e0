package app.screens;

import androidx.fragment.app.Fragment;

import app.ui.consent.ViewModelFragment;

/**
 * Each call to c() builds a new ViewModelFragment, with none cached.
 */
public final class PageOneTab extends e.a.a.h.a.c_2 {
    @Override
    public Fragment c() {
        return new ViewModelFragment();
    }
}
