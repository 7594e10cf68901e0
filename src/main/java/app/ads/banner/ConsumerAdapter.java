/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so function references can be
 * passed to subscribe; the function's return value is discarded.
 */
package app.ads.banner;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {

    public final Function1 function;

    public ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
