/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept invokes the function and
 * throws if it returns null instead of a value.
 */
package app.ads.state;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
      this.function = function;
    }

    @Override
    public final void accept(Object p1) {
      Intrinsics.checkNotNullExpressionValue(function.invoke(p1), "invoke(...)");
    }
  }
