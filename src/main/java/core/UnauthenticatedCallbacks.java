package core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import app.ConnectionEvents;

/**
 * What the group of clients that need no sign-in reports to its ConnectionManager: its result is
 * kept as the pending result and combined with the sign-in group's.
 */
final class UnauthenticatedCallbacks implements ConnectionEvents {
    final ConnectionManager owner;

    UnauthenticatedCallbacks(final ConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(final Bundle bundle) {
        ConnectionManager.getLock(this.owner).lock();
        try {
            ConnectionManager.mergeBundle(this.owner, bundle);
            ConnectionManager.setPendingResult(this.owner, ConnectionResult.RESULT_SUCCESS);
            ConnectionManager.handleConnectionResults(this.owner);
        } finally {
            ConnectionManager.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void suspendConnection(final int cause, final boolean flag) {
        ConnectionManager.getLock(this.owner).lock();
        try {
            // While the sign-in group is connected, it is suspended too and its report is the one
            // handed on.
            if (!ConnectionManager.isAwaiting(this.owner) && ConnectionManager.getLastResult(this.owner) != null && ConnectionManager.getLastResult(this.owner).isSuccess()) {
                ConnectionManager.setAwaiting(this.owner, true);
                ConnectionManager.getAuthenticatedManager(this.owner).onSuspended(cause);
                return;
            }
            ConnectionManager.setAwaiting(this.owner, false);
            ConnectionManager.handleSuspended(this.owner, cause, flag);
        } finally {
            ConnectionManager.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        ConnectionManager.getLock(this.owner).lock();
        try {
            ConnectionManager.setPendingResult(this.owner, connectionResult);
            ConnectionManager.handleConnectionResults(this.owner);
        } finally {
            ConnectionManager.getLock(this.owner).unlock();
        }
    }
}
