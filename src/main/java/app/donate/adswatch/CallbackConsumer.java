/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so function references can serve as
 * subscribe callbacks.
 */
package app.donate.adswatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final Function1 callback;

    public CallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // The callback's result is discarded. The null check throws if the callback returns null
        // instead of Unit.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
