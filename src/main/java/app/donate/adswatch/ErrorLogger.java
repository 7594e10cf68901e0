package app.donate.adswatch;

import d.k;
import d.o.c.l;
import d.o.d.h;

/**
 * Shared one-argument function that hands a Throwable to f.a.a_2.b. It serves the ad-state stream.
 */
public final class ErrorLogger extends h implements l {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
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
