package app.donate.adswatch;

import d.k;
import d.o.c.l;
import d.o.d.h;

/**
 * Same as ErrorLogger but serves the reward stream. INSTANCE is shared by all callers.
 */
final class RewardErrorLogger extends h implements l {
    public static final RewardErrorLogger INSTANCE = new RewardErrorLogger();

    public RewardErrorLogger() {
        super(1, f.a.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object e(Object obj) {
        logError((Throwable) obj);
        return k.a;
    }

    public final void logError(Throwable th) {
        f.a.a_2.b(th);
    }
}
