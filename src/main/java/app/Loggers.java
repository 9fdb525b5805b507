package app;

import android.util.Log;

/**
 * The shared logger, writing to the Android log.
 */
final class Loggers {
    private static final Loggers INSTANCE = new Loggers();

    private Loggers() {
    }

    static Loggers get() {
        return INSTANCE;
    }

    final void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
