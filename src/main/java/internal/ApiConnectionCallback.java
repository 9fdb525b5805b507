package internal;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

import hooks.android.w;

final class ApiConnectionCallback implements RemoteServiceClient.ConnectionResultCallback {
    /**
     * A weak reference, so a pending callback does not keep the connecting state alive. Results
     * that arrive after it is collected are dropped.
     */
    private final WeakReference<ConnectingApiClientState> detectorRef;
    private final ApiDefinition<?> watchers;
    private final boolean retry;

    public ApiConnectionCallback(ConnectingApiClientState connectingState, ApiDefinition<?> api, boolean retry) {
        this.detectorRef = new WeakReference<>(connectingState);
        this.watchers = api;
        this.retry = retry;
    }

    @Override // internal.RemoteServiceClient.ConnectionResultCallback
    public final void onConnectionResult(ConnectionResult connectionResult) {
        Lock lock;
        ConnectingApiClientState connectingState = this.detectorRef.get();
        if (connectingState == null) {
            return;
        }
        // Must run on the API client's looper thread.
        Checks.checkState(Looper.myLooper() == ConnectingApiClientState.getStateManager(connectingState).apiClient.getLooper(), w.a(6108));
        ConnectingApiClientState.getLock(connectingState).lock();
        try {
            if (ConnectingApiClientState.access$2500(connectingState, 0)) {
                // Failures are recorded before the readiness check so that check counts them.
                if (!connectionResult.isSuccess()) {
                    connectingState.handleConnectionFailure(connectionResult, this.watchers, this.retry);
                }
                if (connectingState.isReadyToFinish()) {
                    connectingState.finishConnecting();
                }
            }
        } catch (Throwable th) {
            ConnectingApiClientState.getLock(connectingState).unlock();
            throw th;
        }
        lock = ConnectingApiClientState.getLock(connectingState);
        lock.unlock();
    }

    static boolean isRetry(ApiConnectionCallback callback) {
        return callback.retry;
    }
}
