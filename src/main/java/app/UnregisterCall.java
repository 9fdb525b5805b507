package app;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import o.PagerTitleStrip;
import o.onSpanRemoved;

/**
 * Removes a connection's registration for a listener key and unregisters the listener; source
 * gets false when nothing was registered under the key.
 */
final class UnregisterCall extends ApiCall {
    private final onSpanRemoved.ApiKey<?> key;
    private final PagerTitleStrip<Boolean> source;

    UnregisterCall(onSpanRemoved.ApiKey<?> key, PagerTitleStrip<Boolean> source) {
        super(4);
        this.key = key;
        this.source = source;
    }

    @Override
    public final void failWithStatus(Status status) {
        this.source.trySetException(new ApiException(status));
    }

    @Override
    public final void failWithException(Exception exception) {
        this.source.trySetException(exception);
    }

    @Override
    public final void run(ApiConnection<?> connection) throws DeadObjectException {
        try {
            Registration registration = connection.getRegistrations().remove(this.key);
            if (registration == null) {
                this.source.trySetResult(false);
                return;
            }
            registration.unregisterMethod.unregister(connection.getClient(), this.source);
        } catch (DeadObjectException e) {
            failWithStatus(ApiCall.toStatus(19, e));
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ApiCall.toStatus(19, e));
        } catch (RuntimeException e) {
            this.source.trySetException(e);
        }
    }

    @Override
    public final void attach(CallTracker tracker, boolean signInRequired) {
    }
}
