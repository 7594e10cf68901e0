/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so it can be passed where a Consumer
 * is expected.
 */
package app.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each value given to accept() into callback.invoke.
 */
public final class CallbackWrapper implements io.reactivex.rxjava3.functions.Consumer {
    public final Function1 callback;

    public CallbackWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // The result of invoke is discarded, but the check throws if callback returns null.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(value), "invoke(...)");
    }
}
