/*
 * A Runnable that, when run, calls the stored tu's r method with the name "AFMA_updateActiveView"
 * and the JSON object fixed at construction.
 */
package ads.injection;

import org.json.JSONObject;

import ads.injection.tu;

public final class ActiveViewUpdater implements Runnable {

    public final JSONObject activeViewJson;
    public final tu adSession;

    public ActiveViewUpdater(tu adSession, JSONObject activeViewJson) {
        this.adSession = adSession;
        this.activeViewJson = activeViewJson;
    }

    @Override public final void run() {
        this.adSession.r("AFMA_updateActiveView", this.activeViewJson);
    }
}
