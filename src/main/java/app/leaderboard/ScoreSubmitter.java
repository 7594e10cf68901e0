package app.leaderboard;

import a.b.k.c_2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.auth.GoogleSignInHelper;
import app.crate.game.ui.play.result.GameResult;

import b.d.b.a.h.f_2;

import c.b.a.b.k;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.ilyin.secret_crate.AppApp;
import com.ilyin.secret_crate2.R;

import d.o.d.e_2;
import d.o.d.i;

/**
 * Sends a finished game's time and attempts to two leaderboards. It needs an activity or a
 * fragment, because the sign-in helper is built from one of them.
 */
public final class ScoreSubmitter {
  public final c_2 activity;
  public final Fragment fragment;
  public final Context context;
  public final GoogleSignInHelper signIn;

  public ScoreSubmitter(c_2 activity, Fragment fragment) {
    this.activity = activity;
    this.fragment = fragment;
    // The context comes from the activity first, then from the fragment's x() result. The
    // application context is used only when both give null.
    Context ctx = this.activity;
    if (ctx == null && fragment != null) ctx = fragment.x();
    context = ctx != null ? ctx : AppApp.Companion.getAppContext();
    c_2 act = this.activity;
    GoogleSignInHelper helper = null;
    if (act != null) {
      helper = GoogleSignInHelper.Companion.forActivity(act);
    }
    // The fragment is tried only when the activity produced no helper.
    if (helper == null) {
      Fragment frg = this.fragment;
      if (frg != null) {
        helper = GoogleSignInHelper.Companion.forFragment(frg);
      }
    }
    if (helper != null) {
      signIn = helper;
    } else {
      // With both arguments null, construction fails here rather than at the first submit.
      throw new RuntimeException("There is no activity or fragment provided");
    }
  }

  public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
    signIn.onActivityResult(requestCode, resultCode, data);
  }

  public final k<f_2> getClientForScore() {
    // The account from requestSignIn() is passed with the context chosen in the constructor to
    // build the client.
    k clientTask = signIn.requestSignIn().g(new c.b.a.e.e_2<GoogleSignInAccount, f_2>() {
      @Override
      public f_2 a(GoogleSignInAccount account) {
        return b.d.b.a.h.c_2.b(ScoreSubmitter.getContext(ScoreSubmitter.this), account);
      }
    });
    i.d(clientTask, "signIn.getClientWithAgre…erboardsClient(ctx, it) }");
    return clientTask;
  }

  public final c.b.a.b.a_2 submitScore(GameResult.TryResult victoryResult) {
    i.e(victoryResult, "victoryResult");
    final long time = victoryResult.getTime();
    final long attempts = victoryResult.getAttempts();
    // Both board ids come from string resources, so a board is changed there, not in code.
    String timeId = context.getString(R.string.leader_board_id_time);
    i.d(timeId, "ctx.getString(R.string.leader_board_id_time)");
    String attemptsId = context.getString(R.string.leader_board_id_attempts);
    i.d(attemptsId, "ctx.getString(R.string.leader_board_id_attempts)");
    // Both scores are written through one ScoreAction once the client task yields a client.
    c.b.a.b.a_2 completable = getClientForScore()
        .c(new ScoreAction<>(timeId, time, attemptsId, attempts))
        .e();
    i.d(completable, "getClientForScore()\n    …)\n      }.ignoreElement()");
    return completable;
  }


  public static final class Factory {

    public Factory() {
    }

    public Factory(e_2 marker) {
      this();
    }

    public final ScoreSubmitter create(Fragment fragment) {
      i.e(fragment, "fragment");

      // The factory always passes a null activity, so the context and sign-in helper come from the
      // fragment.
      return new ScoreSubmitter(null, fragment );
    }

  }

  // Kotlin default-arguments constructor: bit 1 drops the activity, bit 2 the fragment
  public ScoreSubmitter(c_2 activity, Fragment fragment, int mask, e_2 marker) {
    // For example, mask 3 passes null for both arguments, and the main constructor then throws.
    this((mask & 1) != 0 ? null : activity, (mask & 2) != 0 ? null : fragment);
  }

  public static final Context getContext(ScoreSubmitter submitter) {
    return submitter.context;
  }

  public static final ScoreSubmitter.Factory factory = new ScoreSubmitter.Factory(null);
}
