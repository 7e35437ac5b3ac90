// Stand-in for the unserved com.crashlytics.android library: crash-report breadcrumbs go to the log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    public static void log(String msg) {
        // Real Crashlytics adds this message to the next crash report; here it only reaches
        // logcat.
        Log.i("Crashlytics", msg);
    }
}
