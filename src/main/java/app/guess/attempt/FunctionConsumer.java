package app.guess.attempt;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each received value on to a Kotlin function.
public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result is discarded, so only its side effect matters.
        this.function.invoke(obj);
    }
}
