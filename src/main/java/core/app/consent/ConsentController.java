/*
 * Adds one command to the Cicerone router: onConsentDenied calls finishChain, which drops the
 * whole screen chain.
 */
package core.app.consent;

import com.github.terrakok.cicerone.Router;

/**
 * The app's router. The main menu navigates through it, and a refused privacy consent ends the
 * chain, which closes the app.
 */
public final class ConsentController extends Router {

    public void onConsentDenied() {
        finishChain();
    }
}
