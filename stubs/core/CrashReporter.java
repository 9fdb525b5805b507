/*
 * Stand-in for the crash-reporting service's static facade (Crashlytics under the name the
 * obfuscated code gives it; outside code): this host has no crash-report backend, so the page
 * names, custom keys and log lines are only written to the log.
 */
package core;

import android.app.Activity;
import android.util.Log;

public final class CrashReporter {

    private CrashReporter() {
    }

    public static void attach(Activity activity) {
        log(activity.getClass().getName());
    }

    public static void setCustomKey(String key, String value) {
        Log.d("CrashReporter", key + "=" + value);
    }

    public static void log(String message) {
        Log.d("CrashReporter", message);
    }
}
