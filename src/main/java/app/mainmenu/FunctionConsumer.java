package app.mainmenu;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to the consumer type; the function's result is discarded.
 */
public final class FunctionConsumer implements Consumer {
  public final Function1 callback;

  @Override
  public final void accept(Object p1) {
    Function1 function = this.callback;
    Object result = function.invoke(p1);
    Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
  }

  public FunctionConsumer(Function1 callback) {
    this.callback = callback;
  }
}
