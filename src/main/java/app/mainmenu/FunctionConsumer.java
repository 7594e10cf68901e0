package app.mainmenu;

import c.b.a.e.d_2;

import d.o.c.l;
import d.o.d.i;

/**
 * Adapts a one-argument function to the consumer type; the function's result is discarded.
 */
public final class FunctionConsumer implements d_2 {
  public final l callback;

  @Override
  public final void a(Object p1) {
    l function = this.callback;
    Object result = function.e(p1);
    i.d(result, "invoke(...)");
  }

  public FunctionConsumer(l callback) {
    this.callback = callback;
  }
}
