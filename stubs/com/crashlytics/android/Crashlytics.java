package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the crash reporter (Fabric Crashlytics, not served): what it would send is written
 * to the device log instead.
 */
public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? TAG : tag, msg);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
