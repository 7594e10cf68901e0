package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;

/**
 * Stand-in for the Google Sign-In client (play-services-auth is not served): its sign-in intent
 * opens the stand-in's own sign-in screen, SignInActivity, with the scopes to grant.
 */
public final class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * Opens the local SignInActivity, which asks for no password, instead of Google's account
     * picker.
     */
    public Intent getSignInIntent() {
        final String[] uris = new String[options.scopes.size()];
        int i = 0;
        for (Scope scope : options.scopes) {
            uris[i++] = scope.getScopeUri();
        }
        return new Intent(context, SignInActivity.class).putExtra(GoogleSignIn.EXTRA_SCOPES, uris);
    }
}
