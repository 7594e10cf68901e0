/*
 * Sign-on prompt view with one Google auth button. A click calls the authListener supplied at
 * construction, so the caller decides what signing in does. createView inflates the layout without
 * attaching it to the parent and wires only that button.
 */
package app.ui.signon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.ViewIds;
import app.ui.base.BaseGameFragment;

import com.ilyin.secret_crate2.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SignOnSuggestionView extends BaseGameFragment {
    /**
     * Called once for each click of the Google auth button.
     */
    public final Function0<Unit> authListener;

    public SignOnSuggestionView(Function0<Unit> authListener, AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
        Intrinsics.checkNotNullParameter(authListener, "authListener");
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        this.authListener = authListener;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.view_sign_on_suggestion, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(root, "root");
        root.findViewById(ViewIds.google_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SignOnSuggestionView.this.onGoogleAuthClicked();
            }
        });
        return root;
    }

    public final void onGoogleAuthClicked() {
        this.authListener.invoke();
    }
}
