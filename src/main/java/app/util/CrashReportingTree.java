package app.util;

import android.util.Log;

/**
 * Log.ERROR is the Android error level; only those calls are recorded as exceptions.
 */
public final class CrashReportingTree extends timber.log.Timber.Tree {

    // Forwards every log line to the crash reporter and records errors as exceptions.
    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        com.crashlytics.android.Crashlytics.log(priority, tag, message);

        if (priority == Log.ERROR) {
            // With no throwable, the message is recorded as an exception; with an empty message,
            // the throwable is not.
            if (t == null) {
                com.crashlytics.android.Crashlytics.logException(new RuntimeException(message));
            } else if (message.length() > 0) {
                com.crashlytics.android.Crashlytics.logException(t);
            }
        }
    }
}
