package o;

import android.util.Log;

/**
 * The log of the crash reporter: one shared instance, writing under one tag.
 */
public final class CrashLogger {

    private static final String TAG = "CrashLogger";
    private static final CrashLogger INSTANCE = new CrashLogger();

    private CrashLogger() {
    }

    public static CrashLogger getLogger() {
        return INSTANCE;
    }

    public void verbose(String message) {
        Log.v(TAG, message);
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void debug(String message, Throwable error) {
        Log.d(TAG, message, error);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }

    public void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
