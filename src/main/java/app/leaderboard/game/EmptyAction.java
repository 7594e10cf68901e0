package app.leaderboard.game;

import io.reactivex.rxjava3.functions.Action;

/**
 * Stateless shared instance, used as the completion callback of score submission.
 */
public final class EmptyAction implements Action {
  // Completion of the score submission needs no handling
  @Override
  public final void run() {
  }
  public static final EmptyAction INSTANCE = new EmptyAction();
}
