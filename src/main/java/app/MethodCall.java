package app;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import o.ApiDefinition;

/**
 * Runs an API method whose result is a pending result: a failure completes it with a failed
 * status.
 */
final class MethodCall extends ApiCall {
    private final ResultHolder.ResultCallback<? extends Result, ApiDefinition.Client> method;

    @SuppressWarnings("unchecked")
    MethodCall(int type, ResultHolder.ResultCallback<? extends Result, ? extends ApiDefinition.Client> method) {
        super(type);
        this.method = (ResultHolder.ResultCallback<? extends Result, ApiDefinition.Client>) Preconditions.checkNotNull(method);
    }

    /**
     * A method that already has its result keeps it.
     */
    @Override
    public final void failWithStatus(Status status) {
        try {
            this.method.complete(status);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Status 10: the call failed on this side; the message names the exception.
     */
    @Override
    public final void failWithException(Exception exception) {
        failWithStatus(ApiCall.toStatus(10, exception));
    }

    @Override
    public final void run(ApiConnection<?> connection) throws DeadObjectException {
        try {
            this.method.deliver(connection.getClient());
        } catch (RuntimeException e) {
            failWithException(e);
        }
    }

    @Override
    public final void attach(CallTracker tracker, boolean signInRequired) {
        tracker.track(this.method, signInRequired);
    }
}
