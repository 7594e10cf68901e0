/*
 * Submits a won game's two results once handed a leaderboards client: the time to the leaderboard
 * named by timeId, then the attempt count to the one named by attemptsId. All four values are
 * fixed at construction.
 */
package app.leaderboard;

import com.google.android.gms.games.LeaderboardsClient;

import io.reactivex.rxjava3.functions.Consumer;

public final class ScoreAction<T> implements Consumer<LeaderboardsClient> {
  public final String timeId;
  public final long time;

  public final String attemptsId;
  public final long attempts;

  public ScoreAction(String timeId, long time, String attemptsId, long attempts) {
    this.timeId = timeId;
    this.time = time;
    this.attemptsId = attemptsId;
    this.attempts = attempts;
  }

  @Override
  public final void accept(LeaderboardsClient client) {
    client.submitScore(timeId, time);
    client.submitScore(attemptsId, attempts);
  }
}
