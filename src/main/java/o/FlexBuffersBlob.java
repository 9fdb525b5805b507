package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The o copy's name for play-services' BaseGmsClient. Binding, the service request and the state
 * machine are the served client's; the bind report it gives is passed through a
 * BlobConnectionCallback to the callbacks that connect was given.
 */
public abstract class FlexBuffersBlob<T extends IInterface> extends BaseGmsClient<T> {
    ConnectionResultCallback connectionCallbacks;
    private boolean localFallbackAttempted;

    protected FlexBuffersBlob(Context context, Looper looper, int serviceId, Callbacks callbacks, BaseOnConnectionFailedListener failedListener, String clientName) {
        super(context, looper, serviceId, callbacks, failedListener, clientName);
    }

    @Override
    public void connect(ConnectionProgressReportCallbacks callbacks) {
        this.connectionCallbacks = callbacks instanceof ConnectionResultCallback
                ? (ConnectionResultCallback) callbacks
                : callbacks::onReportServiceBinding;
        // Each bind report becomes a task carrying its code; the bundle is never passed on.
        super.connect(result -> new BlobConnectionCallback(this, result.getErrorCode(), null).deliver());
    }

    final boolean canRetry() {
        return enableLocalFallback();
    }

    /**
     * Nothing to do: the served client runs the onConnectionFailed hook itself right after the
     * report this comes from, with the same result.
     */
    final void handleFailure(ConnectionResult result) {
    }

    /**
     * The lost connection is reported with the given code, and no further local fallback is tried.
     */
    static void access$2200(FlexBuffersBlob blob, int code) {
        blob.localFallbackAttempted = true;
        blob.triggerNotAvailable(blob.connectionCallbacks, code, null);
    }

    /**
     * True only if no fallback was tried yet, the descriptor and the local action are both set, and
     * a class of the descriptor's name loads here.
     */
    static boolean access$2400(FlexBuffersBlob blob) {
        if (blob.localFallbackAttempted || TextUtils.isEmpty(blob.getServiceDescriptor())
                || TextUtils.isEmpty(blob.getLocalStartServiceAction())) {
            return false;
        }
        try {
            Class.forName(blob.getServiceDescriptor());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Connection events under the copy's names: onCode is the suspension cause, writeBundle the
     * connection hint.
     */
    public interface Callbacks extends BaseConnectionCallbacks {
        void onCode(int code);

        void writeBundle(Bundle bundle);

        @Override
        default void onConnected(Bundle connectionHint) {
            writeBundle(connectionHint);
        }

        @Override
        default void onConnectionSuspended(int cause) {
            onCode(cause);
        }
    }

    public interface ConnectionResultCallback extends ConnectionProgressReportCallbacks {
        void onConnectionResult(ConnectionResult result);

        @Override
        default void onReportServiceBinding(ConnectionResult result) {
            onConnectionResult(result);
        }
    }

    /**
     * On success requests the remote service with the client's scopes; on failure tells the
     * failure listener, if there is one.
     */
    public class ClientCallbacks extends LegacyClientCallbackAdapter implements ConnectionResultCallback {
        @Override
        public final void onConnectionResult(ConnectionResult result) {
            onReportServiceBinding(result);
        }
    }
}
