/*
 * Sends a won game's time and attempt count to two Play Games leaderboards. The constructor
 * resolves a context and a sign-in helper from an activity or a fragment. submitScore asks the
 * helper for a signed-in account through getClientForScore, turns that account into a leaderboards
 * client, and lets ScoreAction submit both scores. Nothing in this class calls
 * handleActivityResult, so the host must pass its activity results there for the helper to receive
 * them.
 */
package app.leaderboard;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.auth.GoogleSignInHelper;
import app.game.attempt.TryResult;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.ilyin.secret_crate.AppApp;
import com.ilyin.secret_crate2.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreSubmitter {
  public final AppCompatActivity activity;
  public final Fragment fragment;
  public final Context context;
  public final GoogleSignInHelper signIn;

  public ScoreSubmitter(AppCompatActivity activity, Fragment fragment) {
    this.activity = activity;
    this.fragment = fragment;
    // The context comes from the activity first, then from the fragment's getContext() result. The
    // application context is used only when both give null.
    Context ctx = this.activity;
    if (ctx == null && fragment != null) ctx = fragment.getContext();
    context = ctx != null ? ctx : AppApp.Companion.getAppContext();
    AppCompatActivity act = this.activity;
    GoogleSignInHelper helper = null;
    // The activity's helper wins, and the fragment is asked only when no activity was given or its
    // helper was null. If neither yields one, for example when both arguments are null,
    // construction ends with the exception below.
    if (act != null) {
      helper = GoogleSignInHelper.Companion.fromActivity(act);
    }
    if (helper == null) {
      Fragment frg = this.fragment;
      if (frg != null) {
        helper = GoogleSignInHelper.Companion.fromFragment(frg);
      }
    }
    if (helper != null) {
      signIn = helper;
    } else {
      throw new RuntimeException("There is no activity or fragment provided");
    }
  }

  public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
    signIn.onActivityResult(requestCode, resultCode, data);
  }

  public final Single<LeaderboardsClient> getClientForScore() {
    // A sign-in error passes through untouched and the map is skipped. On success the account is
    // paired with the resolved context to build the client.
    Single clientTask = signIn.requestSignIn().map(new Function<GoogleSignInAccount, LeaderboardsClient>() {
      @Override
      public LeaderboardsClient apply(GoogleSignInAccount account) {
        return Games.getLeaderboardsClient(ScoreSubmitter.getContext(ScoreSubmitter.this), account);
      }
    });
    Intrinsics.checkNotNullExpressionValue(clientTask, "signIn.getClientWithAgre…erboardsClient(ctx, it) }");
    return clientTask;
  }

  public final Completable submitScore(TryResult.Victory victoryResult) {
    Intrinsics.checkNotNullParameter(victoryResult, "victoryResult");
    final long time = victoryResult.getTime();
    final long attempts = victoryResult.getAttempts();
    // Both ids are read when submitScore is called, not when the returned Completable is
    // subscribed.
    String timeId = context.getString(R.string.leader_board_id_time);
    Intrinsics.checkNotNullExpressionValue(timeId, "ctx.getString(R.string.leader_board_id_time)");
    String attemptsId = context.getString(R.string.leader_board_id_attempts);
    Intrinsics.checkNotNullExpressionValue(attemptsId, "ctx.getString(R.string.leader_board_id_attempts)");
    // Completes once a client is obtained and both submit calls have been made, with ignoreElement
    // dropping the client value. The Play Games submitScore call returns nothing, so completion
    // does not confirm the scores were stored.
    Completable completable = getClientForScore()
        .doOnSuccess(new ScoreAction<>(timeId, time, attemptsId, attempts))
        .ignoreElement();
    Intrinsics.checkNotNullExpressionValue(completable, "getClientForScore()\n    …)\n      }.ignoreElement()");
    return completable;
  }


  public static final class Factory {

    public Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final ScoreSubmitter create(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");

      // There is no activity, so the context and the helper both come from the fragment, with the
      // application context used if getContext() is null.
      return new ScoreSubmitter(null, fragment );
    }

  }

  // Kotlin default-arguments constructor: bit 1 drops the activity, bit 2 the fragment
  public ScoreSubmitter(AppCompatActivity activity, Fragment fragment, int mask, DefaultConstructorMarker marker) {
    // For example, mask 3 passes null for both arguments, and the other constructor then throws.
    this((mask & 1) != 0 ? null : activity, (mask & 2) != 0 ? null : fragment);
  }

  public static final Context getContext(ScoreSubmitter submitter) {
    return submitter.context;
  }

  public static final ScoreSubmitter.Factory factory = new ScoreSubmitter.Factory(null);
}
