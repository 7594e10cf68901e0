package app.mainmenu;

import d.k;
import d.o.c.l;
import d.o.d.h;

// Function reference to the logger's error call, used as the Rx error handler
public final class ErrorReporter extends h  implements l {
  public final void reportError(Throwable e) {
    f.a.a_2.b(e);
  }

  /**
   * The argument is cast to Throwable, so passing anything else throws ClassCastException.
   */
  @Override
  public Object e(Object p1) {
    reportError((Throwable)p1);
    return k.a;
  }

  public ErrorReporter() {
    super(1, f.a.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }

  public static final ErrorReporter instance = new ErrorReporter();
}
