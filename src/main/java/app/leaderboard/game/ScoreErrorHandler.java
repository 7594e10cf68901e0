/*
 * Logs a failed leaderboard score upload at Timber's error level, acting as a Kotlin one-argument
 * function wrapped by ConsumerAdapter in submitScore.
 */
package app.leaderboard.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ScoreErrorHandler extends FunctionReferenceImpl implements Function1 {
  public static final ScoreErrorHandler INSTANCE = new ScoreErrorHandler();

  public ScoreErrorHandler() {
    super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public Object invoke(final Object p1) {
    logError((Throwable) p1);
    return Unit.INSTANCE;
  }

  public final void logError(final Throwable p1) {
    Timber.e(p1);
  }
}
