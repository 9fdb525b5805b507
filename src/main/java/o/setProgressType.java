package o;

import android.util.Log;

/**
 * The crash SDK copy's shared logger.
 */
public final class setProgressType {
    private static final Logger LOGGER = new Logger();

    private setProgressType() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * Writes to the Android log at the level each method names.
     */
    public static final class Logger {
        public final void w(String tag, String message) {
            Log.w(tag, message);
        }

        public final void e(String tag, String message) {
            Log.e(tag, message);
        }
    }
}
