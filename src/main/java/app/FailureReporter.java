package app;

import android.util.Log;

/**
 * Reports a failure that the code hands on without handling it here.
 */
final class FailureReporter {
    private FailureReporter() {
    }

    static void reportFailure(Throwable error, String message) {
        Log.e(FailureReporter.class.getSimpleName(), message, error);
    }
}
