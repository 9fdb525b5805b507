/*
 * Receives the Play services report on whether binding to a service succeeded and passes it to a
 * connecting-state object for one API. The state is held only weakly, so a pending report never
 * keeps it alive. Under the state's lock, a failed result is recorded with the API and retry flag
 * before the state is asked whether it may advance.
 */
package internal;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

import hooks.android.w;
import o.*;

public final class ApiConnectionCallback implements BaseGmsClient.ConnectionProgressReportCallbacks {
    private final WeakReference<UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28> detectorRef;
    private final ApiDefinition<?> watchers;
    private final boolean retry;

    public ApiConnectionCallback(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 connectingState, ApiDefinition<?> api, boolean retry) {
        this.detectorRef = new WeakReference<>(connectingState);
        this.watchers = api;
        this.retry = retry;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        Lock lock;
        // Null when the connecting state has been collected, and the report is then dropped.
        UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 connectingState = this.detectorRef.get();
        if (connectingState == null) {
            return;
        }
        // Must run on the looper of the state manager's api client, checked before the lock is
        // taken.
        Checks.checkState(Looper.myLooper() == UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getStateManager(connectingState).apiClient.getLooper(), w.a(6108));
        UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getLock(connectingState).lock();
        try {
            if (UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.access$2500(connectingState, 0)) {
                if (!connectionResult.isSuccess()) {
                    // A successful result skips this and goes straight to the readiness check.
                    connectingState.handleConnectionFailure(connectionResult, this.watchers, this.retry);
                }
                if (connectingState.isReadyToFinish()) {
                    connectingState.advance();
                }
            }
        } catch (Throwable th) {
            // Unlocking before rethrowing, paired with the unlock below, releases the lock on
            // every path.
            UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getLock(connectingState).unlock();
            throw th;
        }
        lock = UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getLock(connectingState);
        lock.unlock();
    }

    public static boolean isRetry(ApiConnectionCallback callback) {
        return callback.retry;
    }
}
