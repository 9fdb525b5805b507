package o;

import android.util.Log;

/**
 * Debug log lines of the transport, formatted with one argument.
 */
public final class hasFlagSystem {
    private hasFlagSystem() {
    }

    public static void values(String tag, String format, Object arg) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
