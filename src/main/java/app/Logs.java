package app;

import android.util.Log;

/**
 * Static error logging with the exception, to the Android log.
 */
final class Logs {
    private static final String TAG = Logs.class.getSimpleName();

    private Logs() {
    }

    static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
