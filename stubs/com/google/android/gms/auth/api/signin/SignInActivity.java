package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Sign-In's own screen (play-services-auth is not served): it shows the
 * device's one account and a Sign-in button. Signing in keeps the account, with the scopes the
 * intent asks for, as the last signed-in account and returns it with RESULT_OK; Back returns none.
 */
public final class SignInActivity extends Activity {
    /**
     * The one account of the stand-in's device.
     */
    static final String DEVICE_ACCOUNT = "player@example.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView account = new TextView(this);
        account.setText(DEVICE_ACCOUNT);
        final Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(view -> signIn());
        final LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(account);
        layout.addView(signIn);
        setContentView(layout);
    }

    /**
     * Grants every requested scope with no consent step or credential check, unlike Google's
     * screen.
     */
    private void signIn() {
        String[] scopes = getIntent().getStringArrayExtra(GoogleSignIn.EXTRA_SCOPES);
        if (scopes == null) {
            scopes = new String[0];
        }
        GoogleSignIn.keepLastSignedIn(this, DEVICE_ACCOUNT, scopes);
        setResult(RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_ACCOUNT, DEVICE_ACCOUNT)
                .putExtra(GoogleSignIn.EXTRA_SCOPES, scopes));
        finish();
    }
}
