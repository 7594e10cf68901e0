package app.screens;

import androidx.fragment.app.Fragment;

import app.ui.consent.PlaceholderFragment;

/**
 * Each call to c() builds a new PlaceholderFragment, with none cached.
 */
public final class PageSixTab extends e.a.a.h.a.c_2 {
    @Override
    public Fragment c() {
        return new PlaceholderFragment();
    }
}
