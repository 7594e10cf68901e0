package app.screens;

import androidx.fragment.app.Fragment;

import app.ui.consent.ModuleFragment;

/**
 * Each call to c() builds a new ModuleFragment, with none cached.
 */
public final class PageFiveTab extends e.a.a.h.a.c_2 {
    @Override
    public Fragment c() {
        return new ModuleFragment();
    }
}
