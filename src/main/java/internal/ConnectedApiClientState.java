/*
 * Routes each call straight to the client registered for its key, and disconnects in two steps
 * when connection listeners exist: it releases them first and finishes later through
 * resumeDisconnect. The disconnecting flag links disconnect, connect, resumeDisconnect and
 * onConnectionSuspended.
 */
package internal;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Set;

import hooks.android.w;
import o.*;

public final class ConnectedApiClientState implements getShort {
    private boolean disconnecting = false;
    private final ClientManager client;

    public ConnectedApiClientState(ClientManager stateManager) {
        this.client = stateManager;
    }

    @Override // o.getShort
    public final void begin() {
    }

    @Override // o.getShort
    public final <A extends ApiDefinition.Client, T extends app.ResultHolder.ResultCallback<?, A>> T execute(T call) {
        try {
            // The call goes to statusDispatcher.values before the lookup, so that step runs even
            // if the null check below throws.
            this.client.apiClient.statusDispatcher.values(call);
            app.ApiClientImpl apiClient = this.client.apiClient;
            ApiDefinition.ClientKey clientKey = call.takeResult();
            ApiDefinition.Client connection = apiClient.clients.get(clientKey);
            Checks.checkNotNull(connection, w.a(5297));
            // A disconnected client whose key is in failedConnections gets status code 17 instead
            // of the call; any other client has the call delivered to it.
            if (!connection.isConnected() && this.client.failedConnections.containsKey(call.takeResult())) {
                call.complete(new Status(17));
            } else {
                call.deliver((A) connection);
            }
        } catch (DeadObjectException e) {
            // A dead remote binder is not thrown to the caller; a state transition is posted and
            // the call is still returned.
            this.client.postTransition(new TypefaceEmojiRasterizerHasGlyph(this, this));
        }
        return call;
    }

    @Override // o.getShort
    public final void connect() {
        // Connecting during a pending disconnect cancels it and posts a transition.
        if (this.disconnecting) {
            this.disconnecting = false;
            this.client.postTransition(new drawBackground(this, this));
        }
    }

    @Override // o.getShort
    public final boolean disconnect() {
        if (this.disconnecting) {
            return false;
        }
        Set<PendingRelease> set = this.client.apiClient.connectionListeners;
        // With no listeners the disconnect finishes at once and returns true; otherwise it stays
        // pending and returns false.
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

    @Override // o.getShort
    public final void onConnectionSuspended(int cause) {
        this.client.setDisconnected((ConnectionResult) null);
        this.client.connectionCallbacks.suspendConnection(cause, this.disconnecting);
    }

    @Override // o.getShort
    public final void onConnectionFailed(ConnectionResult connectionResult, ApiDefinition<?> api, boolean optional) {
    }

    public final void resumeDisconnect() {
        if (this.disconnecting) {
            // The flag must be cleared first, or the disconnect call below would return false
            // immediately.
            this.disconnecting = false;
            this.client.apiClient.statusDispatcher.valueOf();
            disconnect();
        }
    }

    @Override // o.getShort
    public final void onConnected(Bundle bundle) {
    }

    public static ClientManager getClient(ConnectedApiClientState state) {
        return state.client;
    }
}
