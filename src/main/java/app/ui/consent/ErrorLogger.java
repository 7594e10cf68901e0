/*
 * Function-reference object for Timber.e(Throwable). invoke casts its argument to Throwable, logs
 * it at error level and returns Unit, and a non-Throwable argument causes a ClassCastException.
 */
package app.ui.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ErrorLogger extends FunctionReferenceImpl implements Function1 {

    public static final ErrorLogger instance = new ErrorLogger();

    public ErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    public final void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
