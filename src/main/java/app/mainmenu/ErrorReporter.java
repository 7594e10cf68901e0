package app.mainmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the logger's error call, used as the Rx error handler
public final class ErrorReporter extends FunctionReferenceImpl  implements Function1 {
  public final void reportError(Throwable e) {
    timber.log.Timber.e(e);
  }

  /**
   * The argument is cast to Throwable, so passing anything else throws ClassCastException.
   */
  @Override
  public Object invoke(Object p1) {
    reportError((Throwable)p1);
    return Unit.INSTANCE;
  }

  public ErrorReporter() {
    super(1, timber.log.Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }

  public static final ErrorReporter instance = new ErrorReporter();
}
