package app;

import android.util.Log;

/**
 * Static logging calls that write to the Android log, one method per level name the callers use.
 */
final class Logger {
    private Logger() {
    }

    static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    static void trace(String tag, String msg) {
        Log.v(tag, msg);
    }

    static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    static void info(String tag, String msgFormat, Object... args) {
        Log.i(tag, String.format(msgFormat, args));
    }

    static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    static void warning(String tag, String msg) {
        Log.w(tag, msg);
    }

    static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    static void severe(String tag, String msg) {
        Log.e(tag, msg);
    }
}
