package o;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * A call whose result arrives later: the base of PendingCall. A result goes to one listener, and
 * status callbacks hear the final status.
 */
public abstract class PendingOperation<R extends Result> {
    public abstract void setStatusCallback(StatusCallback callback);

    public abstract void setResultCallback(ResultListener<? super R> callback);

    /**
     * Told the final status once the operation completes or is cancelled.
     */
    public interface StatusCallback {
        void onComplete(Status status);
    }
}
