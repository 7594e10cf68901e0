/*
 * Base for the router's screens that forwards both FragmentScreen properties to the interface's
 * DefaultImpls, so Java subclasses get the default screen key and container behavior.
 */
package app.screens;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * A screen the router opens as a fragment, keyed by its class, added over the current one.
 */
public abstract class AppScreen implements FragmentScreen {
    @Override
    public boolean getClearContainer() {
        return FragmentScreen.DefaultImpls.getClearContainer(this);
    }

    @Override
    public String getScreenKey() {
        return FragmentScreen.DefaultImpls.getScreenKey(this);
    }
}
