/*
 * Reports the outcome of a connection attempt for a FlexBuffersBlob. Success sends RESULT_SUCCESS
 * to the blob's callbacks. Failure either retries through the blob, or reports the result and
 * passes it to the blob's handleFailure.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class BlobConnectionCallback extends PendingConnectionTask {
    final FlexBuffersBlob blob;

    public BlobConnectionCallback(FlexBuffersBlob blob, int i, Bundle bundle) {
        // The bundle argument is ignored, and null is passed to the base class instead.
        super(blob, i, (Bundle) null);
        this.blob = blob;
    }

    @Override
    protected final boolean isSatisfied() {
        this.blob.connectionCallbacks.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }

    @Override
    protected final void onFailure(ConnectionResult connectionResult) {
        // When both checks hold, access$2200 is called with 16 and the failure is neither reported
        // nor handled.
        if (this.blob.canRetry() && FlexBuffersBlob.access$2400(this.blob)) {
            FlexBuffersBlob.access$2200(this.blob, 16);
            return;
        }
        this.blob.connectionCallbacks.onConnectionResult(connectionResult);
        this.blob.handleFailure(connectionResult);
    }
}
