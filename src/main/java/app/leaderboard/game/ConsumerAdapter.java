/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each accepted value to it
 * and dropping its return value.
 */
package app.leaderboard.game;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {
  @NonNull
  public final Function1 function;

  public ConsumerAdapter(@NonNull final Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(final Object arg0) {
    function.invoke(arg0);
  }
}
