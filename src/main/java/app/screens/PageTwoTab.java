package app.screens;

import androidx.fragment.app.Fragment;

import app.ui.consent.StatefulFragment;

/**
 * Each call to c() builds a new StatefulFragment, with none cached.
 */
public final class PageTwoTab extends e.a.a.h.a.c_2 {
    @Override
    public Fragment c() {
        return new StatefulFragment();
    }
}
