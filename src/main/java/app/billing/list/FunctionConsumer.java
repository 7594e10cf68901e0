package app.billing.list;

import c.b.a.e.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to the d_2 consumer interface; the function's result is discarded.
 */
public final class FunctionConsumer implements d_2 {
  public final Function1 callback;

  public FunctionConsumer(Function1 function) {
    super();
    this.callback = function;
  }

  @Override
  public final void a(Object value) {
    callback.invoke(value);
  }
}
