/*
 * Singleton function object that passes a Throwable to Timber.e and returns Unit, so it can serve
 * as the restore-date error callback through FunctionConsumer.
 */
package app.billing.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class AdsErrorLogHandler extends FunctionReferenceImpl implements Function1 {
  public static final AdsErrorLogHandler INSTANCE = new AdsErrorLogHandler();

  public AdsErrorLogHandler() {
    // Arity 1, owner Timber, name and JVM signature describe the referenced e(Throwable) for
    // Kotlin reflection and equality.
    super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public Object invoke(Object throwable) {
    logError((Throwable) throwable);
    return Unit.INSTANCE;
  }

  public final void logError(Throwable e) {
    Timber.e(e);
  }
}
