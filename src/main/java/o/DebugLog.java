package o;

import android.util.Log;

/**
 * Debug-level log line: the message followed by the value it is about.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message, Object value) {
        Log.d(DebugLog.class.getSimpleName(), message + value);
    }
}
