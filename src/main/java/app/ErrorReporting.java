package app;

import android.util.Log;

/**
 * Reports a failure that the caller goes on to throw: it is logged with its stack trace.
 */
public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static void report(ErrorReporter.Companion reporter, Throwable error) {
        Log.e(ErrorReporter.class.getSimpleName(), String.valueOf(error.getMessage()), error);
    }
}
