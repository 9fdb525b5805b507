package o;

import android.util.Log;

/**
 * Reports a failure of background work to the log.
 */
final class ErrorReporter {

    private ErrorReporter() {
    }

    static void report(String tag, String message) {
        Log.e(tag, message);
    }
}
