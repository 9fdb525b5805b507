package o;

import com.google.android.gms.common.api.Status;

/**
 * Hands the status the location service reports to the operation that asked for it.
 */
public final class StatusCallback {
    private final ApiOperation operation;

    StatusCallback(ApiOperation operation) {
        this.operation = operation;
    }

    public final void onResult(Status status) {
        this.operation.accept(status);
    }
}
