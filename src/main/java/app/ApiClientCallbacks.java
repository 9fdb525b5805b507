package app;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

final class ApiClientCallbacks implements ConnectionStateListener {
    final CombinedApiClient owner;

    ApiClientCallbacks(final CombinedApiClient owner, final ConnectionCallbackFactory factory) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(final Bundle bundle) {
        // Every callback holds the owner's lock, and the finally block releases it even if a call
        // throws.
        CombinedApiClient.getLock(this.owner).lock();
        try {
            CombinedApiClient.access$2300(this.owner, bundle);
            // The success result is stored before access$2200 runs, so that call sees it.
            CombinedApiClient.setConnectionResult(this.owner, ConnectionResult.RESULT_SUCCESS);
            CombinedApiClient.access$2200(this.owner);
        } finally {
            CombinedApiClient.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(final int cause, final boolean flag) {
        CombinedApiClient.getLock(this.owner).lock();
        try {
            // The first suspension after a successful connection only sets the sign-in flag, calls
            // getSignInClient and returns. Otherwise the flag is cleared and access$2400 handles
            // it.
            if (!CombinedApiClient.isSignInRequired(this.owner) && CombinedApiClient.getConnectionResult(this.owner) != null && CombinedApiClient.getConnectionResult(this.owner).isSuccess()) {
                CombinedApiClient.setSignInRequired(this.owner, true);
                CombinedApiClient.getCallbackSet(this.owner).getSignInClient(cause);
                return;
            }
            CombinedApiClient.setSignInRequired(this.owner, false);
            CombinedApiClient.access$2400(this.owner, cause, flag);
        } finally {
            CombinedApiClient.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        CombinedApiClient.getLock(this.owner).lock();
        try {
            // The same order as onConnected: store the result, then call access$2200.
            CombinedApiClient.setConnectionResult(this.owner, connectionResult);
            CombinedApiClient.access$2200(this.owner);
        } finally {
            CombinedApiClient.getLock(this.owner).unlock();
        }
    }
}
