package o;

import android.util.Log;

/**
 * Static log calls; each writes one line to the Android log, under this class's tag unless one is
 * given.
 */
public final class Logger {
    private static final String TAG = Logger.class.getSimpleName();

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Writes the message, formatted with the argument, as an error under the given tag. */
    public static void error(String tag, String message, Object arg) {
        Log.e(tag, String.format(message, arg));
    }
}
