package app;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * A call queued on an ApiConnection. type is the caller's method code (BaseApiClient: 1 for
 * writeRequest, 2 for enqueue; a failed connection fails type-2 calls first); run sends it to the
 * connected client, and the fail methods end it when it can't be sent.
 */
public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception exception);

    public abstract void run(ApiConnection<?> connection) throws DeadObjectException;

    /**
     * Lets the tracker fail the call when the connection is lost or cancelled.
     */
    public abstract void attach(CallTracker tracker, boolean signInRequired);

    /**
     * The status with the given code whose message names the exception: 19 when the remote call
     * failed, 10 when it failed on this side.
     */
    static Status toStatus(int code, Exception e) {
        StringBuilder message = new StringBuilder(e.getClass().getSimpleName());
        if (e.getLocalizedMessage() != null) {
            message.append(": ").append(e.getLocalizedMessage());
        }
        return new Status(code, message.toString());
    }
}
