package o;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * One bind report of a FlexBuffersBlob: code 0 asks isSatisfied, any other code is a failure
 * with that code and the resolution's pending intent.
 */
public abstract class PendingConnectionTask {
    public final int statusCode;
    public final Bundle resolution;

    protected PendingConnectionTask(FlexBuffersBlob client, int statusCode, Bundle resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    protected abstract boolean isSatisfied();

    protected abstract void onFailure(ConnectionResult connectionResult);

    /**
     * A refusal by isSatisfied fails with code 8. Code 10 is a developer error and throws.
     */
    final void deliver() {
        if (this.statusCode == 0) {
            if (!isSatisfied()) {
                onFailure(new ConnectionResult(8, null));
            }
            return;
        }
        if (this.statusCode == 10) {
            throw new IllegalStateException(new ConnectionResult(10).toString());
        }
        PendingIntent intent = this.resolution != null
                ? (PendingIntent) this.resolution.getParcelable(BaseGmsClient.KEY_PENDING_INTENT)
                : null;
        onFailure(new ConnectionResult(this.statusCode, intent));
    }
}
