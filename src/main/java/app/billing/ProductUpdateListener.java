package app.billing;

import b.a.a.a.g;

import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Forwards each update, with its result and purchase list, unchanged to the callback.
 */
public final class ProductUpdateListener implements g {

  public final Function2 callback;

  public ProductUpdateListener(Function2 callback) {
    super();
    this.callback = callback;
  }

  @Override
  public final void a(b.a.a.a.e_2 result, List purchases) {
    callback.invoke(result, purchases);
  }
}
