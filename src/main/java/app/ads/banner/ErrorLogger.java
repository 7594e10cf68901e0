/*
 * Shared function object that logs a Throwable through Timber.e. BannerAdController wraps it in
 * ConsumerAdapter and passes it as the error handler of its availability subscription.
 */
package app.ads.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ErrorLogger extends FunctionReferenceImpl implements Function1 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable error) {
        Timber.e(error);
    }
}
