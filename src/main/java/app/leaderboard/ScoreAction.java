package app.leaderboard;

import b.d.b.a.h.f_2;

import c.b.a.e.d_2;

public final class ScoreAction<T> implements d_2<f_2> {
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
  public final void a(f_2 client) {
    // Time is submitted before attempts, each under its own board id, on the same client.
    client.u(timeId, time);
    client.u(attemptsId, attempts);
  }
}
