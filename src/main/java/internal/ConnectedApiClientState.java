package internal;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Set;

import hooks.android.w;

public final class ConnectedApiClientState implements ApiClientState {
    private boolean disconnecting = false;
    private final ApiClientStateManager client;

    public ConnectedApiClientState(ApiClientStateManager stateManager) {
        this.client = stateManager;
    }

    @Override // internal.ApiClientState
    public final void begin() {
    }

    @Override // internal.ApiClientState
    public final <A extends ApiDefinition.BaseConnection, T extends ApiCalls.Call<? extends CallResult, A>> T execute(T call) {
        try {
            this.client.apiClient.callTracker.track(call);
            ApiClientImpl apiClient = this.client.apiClient;
            ApiDefinition.ClientKey clientKey = call.getClientKey();
            ApiDefinition.Connection connection = apiClient.connections.get(clientKey);
            // A call whose client key has no registered connection fails here rather than being
            // run.
            Checks.checkNotNull(connection, w.a(5297));
            // A disconnected connection with a recorded failure ends the call with status 17
            // instead of running it.
            if (!connection.isConnected() && this.client.failedConnections.containsKey(call.getClientKey())) {
                call.setFailedResult(new Status(17));
            } else {
                call.run(connection);
            }
        } catch (DeadObjectException e) {
            this.client.postTransition(new ClientDiedTransition(this, this));
        }
        return call;
    }

    @Override // internal.ApiClientState
    public final void connect() {
        // Calling connect while a disconnect is waiting on releases cancels that disconnect.
        if (this.disconnecting) {
            this.disconnecting = false;
            this.client.postTransition(new CancelDisconnectTransition(this, this));
        }
    }

    @Override // internal.ApiClientState
    public final boolean disconnect() {
        if (this.disconnecting) {
            return false;
        }
        Set<PendingRelease> set = this.client.apiClient.pendingReleases;
        if (set == null || set.isEmpty()) {
            this.client.setDisconnected((ConnectionResult) null);
            return true;
        }
        this.disconnecting = true;
        for (PendingRelease pendingRelease : set) {
            pendingRelease.release();
        }
        return false;
    }

    @Override // internal.ApiClientState
    public final void onConnectionSuspended(int cause) {
        this.client.setDisconnected((ConnectionResult) null);
        this.client.connectionCallbacks.onConnectionSuspended(cause, this.disconnecting);
    }

    @Override // internal.ApiClientState
    public final void onConnectionFailed(ConnectionResult connectionResult, ApiDefinition<?> api, boolean optional) {
    }

    final void resumeDisconnect() {
        // The flag is cleared first so the nested disconnect() call does not return early.
        if (this.disconnecting) {
            this.disconnecting = false;
            this.client.apiClient.callTracker.release();
            disconnect();
        }
    }

    @Override // internal.ApiClientState
    public final void onConnected(Bundle bundle) {
    }

    static ApiClientStateManager getClient(ConnectedApiClientState state) {
        return state.client;
    }
}
