package o;

import android.util.Log;

/**
 * Gives the logger that background work writes its warnings to.
 */
final class LoggerProvider {

    interface Logger {
        void warn(String tag, String msg);
    }

    private static final Logger LOGGER = Log::w;

    private LoggerProvider() {
    }

    static Logger getLogger() {
        return LOGGER;
    }
}
