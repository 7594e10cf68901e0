package app.donate.adswatch;

import d.o.c.l;
import d.o.d.i;

/**
 * Adapts a one-argument function to the stream consumer type. The function's result is not used.
 */
public final class CallbackConsumer implements c.b.a.e.d_2 {
    public final l callback;

    public CallbackConsumer(l callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        i.d(this.callback.e(obj), "invoke(...)");
    }
}
