package core;

import android.app.Activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The pages' crash report calls, kept in Firebase Crashlytics: log lines, the page a restored
 * activity shows, and custom keys that each report carries.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void attach(Activity activity) {
        log(activity.getClass().getName());
    }

    public static void setCustomKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }
}
