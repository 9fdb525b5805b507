package common;

import android.util.Log;

import com.solrotro.android.application.GBApplication;

import hooks.android.StringTable;

/**
 * Logs page lifecycle steps, only while the application's logging is on.
 */
public final class LifecycleLogger {

    private LifecycleLogger() {
    }

    public static void log(String message) {
        if (GBApplication.isLoggingEnabled()) {
            Log.d(StringTable.get(14453), message);
        }
    }
}
