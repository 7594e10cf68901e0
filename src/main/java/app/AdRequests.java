/*
 * Builds a new AdRequest with no extra settings on each call; every ad load uses it.
 */
package app;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the request every ad of the game is loaded with.
 */
public final class AdRequests {
    public static final AdRequests INSTANCE = new AdRequests();

    public final AdRequest build() {
        return new AdRequest.Builder().build();
    }
}
