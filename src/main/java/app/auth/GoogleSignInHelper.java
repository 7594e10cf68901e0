/*
 * Wraps Google Play Games sign-in in RxJava Singles for a host that is either an activity or a
 * fragment. requestSignIn first shows SignInDialogFragment and, after a grant, calls getClient.
 * getClient returns the stored account at once when it already has the scopes of signInOptions.
 * Otherwise it starts the sign-in intent with request code 5 and returns a Single bound to
 * signInActivityResult. The host must forward its onActivityResult here, which pushes the outcome
 * into that subject.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.consent.SignInDialogFragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.Task;
import com.ilyin.secret_crate.AppApp;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class GoogleSignInHelper {
    /**
     * Shared factory object: fromActivity and fromFragment each set exactly one host, and
     * isSignedIn uses a helper with no host at all.
     */
    public static final Companion Companion = new Companion(null);
    public final Context appContext;
    public final AppCompatActivity activity;
    public final Fragment fragment;
    public final GoogleSignInOptions signInOptions;
    /**
     * getClient replaces this subject before each sign-in intent, and onActivityResult feeds it. A
     * Single handed out earlier stays bound to the subject that existed when it was made.
     */
    public PublishSubject<GoogleSignInAccount> signInActivityResult;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isSignedIn() {
            // Mask 3 sets both bits, so activity and fragment are both null and the constructor
            // falls back to the application instance for its context. The check therefore needs no
            // UI.
            GoogleSignInHelper googleSignInHelper = new GoogleSignInHelper(null, null, 3, null);
            return googleSignInHelper.isSignedIn();
        }

        public final GoogleSignInHelper fromActivity(AppCompatActivity appCompatActivity) {
            Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
            // Mask 2 clears only the fragment argument and keeps the activity.
            return new GoogleSignInHelper(appCompatActivity, null, 2, null);
        }

        public final GoogleSignInHelper fromFragment(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // Mask 1 clears only the activity argument and keeps the fragment.
            return new GoogleSignInHelper(null, fragment, 1, null);
        }
    }

    public GoogleSignInHelper(AppCompatActivity appCompatActivity, Fragment fragment) {
        this.activity = appCompatActivity;
        this.fragment = fragment;
        this.signInActivityResult = PublishSubject.create();
        // The context comes from the activity first, then from the fragment, then from the
        // application instance. requireContext throws if the fragment is not attached, so
        // fromFragment needs an attached fragment.
        Context context = this.activity;
        if (context == null) {
            Fragment hostFragment = this.fragment;
            context = hostFragment != null ? hostFragment.requireContext() : null;
        }
        this.appContext = context == null ? AppApp.Companion.getInstance() : context;
        this.signInOptions = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
    }

    // Default-arguments constructor: each set bit of the mask replaces the matching argument with null.
    public GoogleSignInHelper(AppCompatActivity appCompatActivity, Fragment fragment, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : appCompatActivity, (mask & 2) != 0 ? null : fragment);
    }

    /**
     * Takes the activity's support manager first, then the fragment's manager. Throws when both
     * are null, for example on the hostless helper built by Companion.isSignedIn.
     */
    public final FragmentManager getFragmentManager() {
        FragmentActivity fragmentActivity = this.activity;
        FragmentManager fTManager = fragmentActivity != null ? fragmentActivity.getSupportFragmentManager() : null;
        if (fTManager == null) {
            Fragment fragment = this.fragment;
            fTManager = fragment != null ? fragment.getFragmentManager() : null;
        }
        if (fTManager != null) {
            return fTManager;
        }
        throw new RuntimeException("There is no fragment manager provided for SignIn");
    }

    public final Single<GoogleSignInAccount> getClient() {
        GoogleSignInAccount validAccount = getValidAccount();
        Single<GoogleSignInAccount> signedIn = validAccount != null ? Single.just(validAccount) : null;
        if (signedIn == null) {
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(this.signInOptions);
            // The request adds the lite games scope on top of signInOptions, while getValidAccount
            // checks only the scopes of signInOptions itself.
            builder.requestScopes(Games.SCOPE_GAMES_LITE);
            GoogleSignInOptions gso = builder.build();
            GoogleSignInClient client = GoogleSignIn.getClient(this.appContext, gso);
            Intrinsics.checkNotNullExpressionValue(client, "GoogleSignIn.getClient(ctx, gso)");
            Intent intent = client.getSignInIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "GoogleSignIn.getClient(ctx, gso).signInIntent");
            intent.putExtra("EXTRA_GAME_ID", "YOUR_GAME_ID");
            // A fresh subject per sign-in, so a failed one does not end every later attempt.
            this.signInActivityResult = PublishSubject.create();
            // Request code 5 is the one onActivityResult filters on. With neither host set, no
            // intent is started.
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                fragmentActivity.startActivityForResult(intent, 5);
            } else {
                Fragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 5);
                }
            }
            // A PublishSubject delivers only to current subscribers, so the caller must subscribe
            // before the result comes back. The Single succeeds with the first account or fails
            // with the first error.
            Single<GoogleSignInAccount> firstOrError = this.signInActivityResult.firstOrError();
            Intrinsics.checkNotNullExpressionValue(firstOrError, "signInActivityResult.firstOrError()");
            return firstOrError;
        }
        return signedIn;
    }

    public final GoogleSignInAccount getLastAccount() {
        return GoogleSignIn.getLastSignedInAccount(this.appContext);
    }

    /**
     * Reads the last signed-in account and returns it only when hasPermissions confirms every
     * scope in signInOptions, otherwise null. The scope array is copied into the varargs call.
     */
    public final GoogleSignInAccount getValidAccount() {
        GoogleSignInAccount signInAccount = getLastAccount();
        GoogleSignInOptions signInOptions = this.signInOptions;
        Intrinsics.checkNotNullExpressionValue(signInOptions, "signInOptions");
        Scope[] scopes = signInOptions.getScopeArray();
        boolean hasPermissions = GoogleSignIn.hasPermissions(signInAccount, Arrays.copyOf(scopes, scopes.length));
        if (hasPermissions) {
            return signInAccount;
        }
        return null;
    }

    /**
     * True exactly when getValidAccount returns an account.
     */
    public final boolean isSignedIn() {
        return getValidAccount() != null;
    }

    public final Single<GoogleSignInAccount> requestSignIn() {
        // getFragmentManager runs when this is called, so it throws right away for a helper with
        // neither host. The dialog answers only a grant (true); declining leaves it pending, so
        // getClient runs only after a grant.
        Single<GoogleSignInAccount> flatMap = SignInDialogFragment.factory.showAsSingle(getFragmentManager()).flatMap(new Function<Boolean, SingleSource<? extends GoogleSignInAccount>>() {

            @Override
            public final Single<? extends GoogleSignInAccount> apply(Boolean granted) {
                return GoogleSignInHelper.this.getClient();
            }
        });
        Intrinsics.checkNotNullExpressionValue(flatMap, "SignInDialogFragment.sug\u2026 .flatMap { getClient() }");
        return flatMap;
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 5, as used by getClient, is handled, and other codes are ignored. The
        // host can therefore forward every result here.
        if (requestCode == 5) {
            Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                GoogleSignInAccount result = signedInAccountFromIntent.getResult(ApiException.class);
                // A null account is sent as an error rather than emitted, so subscribers never
                // receive null. An ApiException from the task goes to onError unchanged.
                if (result == null) {
                    this.signInActivityResult.onError(new RuntimeException("Unknown error"));
                } else {
                    this.signInActivityResult.onNext(result);
                }
            } catch (ApiException e) {
                this.signInActivityResult.onError(e);
            }
        }
    }
}
