package o;

import com.google.android.gms.common.ConnectionResult;

/**
 * The API client's sign-in coordinator: holds the listener that the sign-in outcome goes to
 * (ConnectionFailureRunnable hands it a failed result).
 */
final class isFieldPresent {
    private final ResultListener listener;

    isFieldPresent(ResultListener listener) {
        this.listener = listener;
    }

    static ResultListener values(isFieldPresent coordinator) {
        return coordinator.listener;
    }

    /** Receives the coordinator's sign-in result. */
    interface ResultListener {
        void deliverConnectionResult(ConnectionResult result);
    }
}
