/*
 * Function object that passes a Throwable to Timber.e. AdsWatchPresenter uses its single instance,
 * through CallbackConsumer, as the error handler for the reward stream.
 */
package app.donate.adswatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

final class RewardErrorLogger extends FunctionReferenceImpl implements Function1 {
    public static final RewardErrorLogger INSTANCE = new RewardErrorLogger();

    public RewardErrorLogger() {
        // Arity 1 together with the Timber.e(Throwable) signature describes the reference that
        // this object stands for.
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable th) {
        Timber.e(th);
    }
}
