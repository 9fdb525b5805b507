package app;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import core.ConnectionManager;

public final class ApiClientCallbacks implements ConnectionEvents {
    final ConnectionManager owner;

    public ApiClientCallbacks(final ConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(final Bundle bundle) {
        // Every callback holds the owner's lock, and the finally block releases it even if a call
        // throws.
        ConnectionManager.getLock(this.owner).lock();
        try {
            ConnectionManager.mergeBundle(this.owner, bundle);
            // The success result is stored before handleConnectionResults runs, so that call sees it.
            ConnectionManager.setLastResult(this.owner, ConnectionResult.RESULT_SUCCESS);
            ConnectionManager.handleConnectionResults(this.owner);
        } finally {
            ConnectionManager.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void suspendConnection(final int cause, final boolean flag) {
        ConnectionManager.getLock(this.owner).lock();
        try {
            // The first suspension after a successful connection only sets the awaiting flag,
            // suspends the unauthenticated group and returns. Otherwise the flag is cleared and
            // handleSuspended handles it.
            if (!ConnectionManager.isAwaiting(this.owner) && ConnectionManager.getLastResult(this.owner) != null && ConnectionManager.getLastResult(this.owner).isSuccess()) {
                ConnectionManager.setAwaiting(this.owner, true);
                ConnectionManager.getUnauthenticatedManager(this.owner).onSuspended(cause);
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
            // The same order as onConnected: store the result, then call handleConnectionResults.
            ConnectionManager.setLastResult(this.owner, connectionResult);
            ConnectionManager.handleConnectionResults(this.owner);
        } finally {
            ConnectionManager.getLock(this.owner).unlock();
        }
    }
}
