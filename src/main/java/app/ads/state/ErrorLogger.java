/*
 * A Kotlin function reference to Timber.e(Throwable). It logs the throwable it is invoked with and
 * returns Unit, and the view model wraps it in FunctionConsumer as the error handler of its reload
 * subscription.
 */
package app.ads.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ErrorLogger extends FunctionReferenceImpl implements Function1 {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

  public final void logError(Throwable throwable) {
    Timber.e(throwable);
  }

  @Override
  public Object invoke(Object throwable) {
    this.logError((Throwable)throwable);
    return Unit.INSTANCE;
  }

  public ErrorLogger() {
    super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }
}
