/*
 * Sign-in here never contacts Google: SignInActivity grants each requested scope to one fixed
 * account, and the last account is read back from this app's SharedPreferences.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Stand-in for Google Sign-In (play-services-auth is not served). The sign-in screen
 * (SignInActivity) returns the account in its result Intent and keeps it, on the device, as the
 * last signed-in account.
 */
public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT = "account";
    static final String EXTRA_SCOPES = "scopes";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * Null until the sign-in screen has signed an account in.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        final SharedPreferences prefs = prefs(context);
        final String email = prefs.getString(EXTRA_ACCOUNT, null);
        if (email == null) {
            return null;
        }
        return new GoogleSignInAccount(email, prefs.getStringSet(EXTRA_SCOPES, new HashSet<>()).toArray(new String[0]));
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.grantedScopes.containsAll(Arrays.asList(scopes));
    }

    /**
     * Fails with an ApiException when the screen returned no account (it was left with Back).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        final String email = data != null ? data.getStringExtra(EXTRA_ACCOUNT) : null;
        if (email == null) {
            // Google's screen reports Back with the SIGN_IN_CANCELLED status code, not
            // RESULT_CANCELED.
            return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        }
        return Tasks.forResult(new GoogleSignInAccount(email, data.getStringArrayExtra(EXTRA_SCOPES)));
    }

    static void keepLastSignedIn(Context context, String email, String[] scopeUris) {
        prefs(context).edit()
                .putString(EXTRA_ACCOUNT, email)
                .putStringSet(EXTRA_SCOPES, new HashSet<>(Arrays.asList(scopeUris)))
                .apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }
}
