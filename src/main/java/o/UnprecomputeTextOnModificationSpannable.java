/*
 * A locked action that, when run, reports a failed service binding to the progress callback with
 * ConnectionResult 16 and a null second argument.
 */
package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

final class UnprecomputeTextOnModificationSpannable extends LockedAction {
    UnprecomputeTextOnModificationSpannable(codePoints points, getShort owner, BaseGmsClient.ConnectionProgressReportCallbacks callback) {
        super(owner);
        // Only the callback is kept; owner goes to LockedAction.
        this.callback = callback;
    }

    @Override
    public final void onLocked() {
        this.callback.onReportServiceBinding(new ConnectionResult(16, null));
    }

    final BaseGmsClient.ConnectionProgressReportCallbacks callback;
}
