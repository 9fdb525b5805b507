package common;

import android.util.Log;

import com.solrotro.android.application.GBApplication;

/**
 * Writes the SDK's setup messages to the log, in debug builds only.
 */
public final class ModuleLogger {

    public void log(String message) {
        if (GBApplication.isDebugMode()) {
            Log.d(ModuleLogger.class.getSimpleName(), message);
        }
    }
}
