package app;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * A call queued on an ApiConnection. type tells its kind (2: a write that may be dropped while
 * the connection recovers); run sends it to the connected client, and the fail methods end it
 * when it can't be sent.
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
     * Status 19: the remote call failed; the message names the exception.
     */
    static Status toStatus(RemoteException e) {
        StringBuilder message = new StringBuilder(e.getClass().getSimpleName());
        if (e.getLocalizedMessage() != null) {
            message.append(": ").append(e.getLocalizedMessage());
        }
        return new Status(19, message.toString());
    }
}
