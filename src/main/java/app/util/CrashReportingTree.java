package app.util;

/**
 * Log priority 6 is the Android error level; only those calls are recorded as exceptions.
 */
public final class CrashReportingTree extends f.a.a_2.b_2 {

    // Forwards every log line to the crash reporter and records errors as exceptions.
    @Override
    public void h(int priority, String tag, String message, Throwable t) {
        b.c.a.a_2.E(priority, tag, message);

        if (priority == 6) { // Errors
            // With no throwable, the message is recorded as an exception; with an empty message,
            // the throwable is not.
            if (t == null) {
                b.c.a.a_2.H(new RuntimeException(message));
            } else if (message.length() > 0) {
                b.c.a.a_2.H(t);
            }
        }
    }
}
