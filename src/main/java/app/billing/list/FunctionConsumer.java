package app.billing.list;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to the RxJava Consumer; the function's result is discarded.
 */
public final class FunctionConsumer implements Consumer {
  public final Function1 callback;

  public FunctionConsumer(Function1 function) {
    super();
    this.callback = function;
  }

  @Override
  public final void accept(Object value) {
    callback.invoke(value);
  }
}
