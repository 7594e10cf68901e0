package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for a signed-in Google account (play-services-auth is not served): its e-mail address
 * and the scopes granted to it.
 */
public final class GoogleSignInAccount {
    /**
     * Unlike the library's account, it offers no public getters.
     */
    final String email;
    final Set<Scope> grantedScopes = new LinkedHashSet<>();

    GoogleSignInAccount(String email, String[] scopeUris) {
        this.email = email;
        if (scopeUris != null) {
            for (String uri : scopeUris) {
                grantedScopes.add(new Scope(uri));
            }
        }
    }
}
