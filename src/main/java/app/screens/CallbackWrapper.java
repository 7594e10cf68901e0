package app.screens;

import d.o.c.l;
import d.o.d.i;

/**
 * Forwards each value given to a() into callback.e.
 */
public final class CallbackWrapper implements c.b.a.e.d_2 {
    public final l callback;

    public CallbackWrapper(l callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object value) {
        i.d(this.callback.e(value), "invoke(...)");
    }
}
