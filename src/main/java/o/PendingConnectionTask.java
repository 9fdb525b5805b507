package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * One bind report of a FlexBuffersBlob: code 0 asks isSatisfied, any other code is a failure
 * with that code. The report comes without its resolution (BlobConnectionCallback passes none).
 */
public abstract class PendingConnectionTask {
    public final int statusCode;

    protected PendingConnectionTask(FlexBuffersBlob client, int statusCode, Bundle resolution) {
        this.statusCode = statusCode;
    }

    protected abstract boolean isSatisfied();

    protected abstract void onFailure(ConnectionResult connectionResult);

    /**
     * A refusal by isSatisfied fails with code 8.
     */
    final void deliver() {
        if (this.statusCode == 0) {
            if (!isSatisfied()) {
                onFailure(new ConnectionResult(8, null));
            }
            return;
        }
        onFailure(new ConnectionResult(this.statusCode, null));
    }
}
