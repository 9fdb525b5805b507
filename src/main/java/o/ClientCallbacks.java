package o;

import android.os.Bundle;

import java.util.Collections;

import hooks.android.StringTable;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * The disconnected state: disconnecting again succeeds at once, and calls cannot run.
 */
public final class ClientCallbacks implements getShort {
    @NotOnlyInitialized
    private final ClientManager client;

    @Override
    public final void connect() {
        this.client.restart();
    }

    @Override
    public final boolean disconnect() {
        return true;
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult, ApiDefinition<?> api, boolean z) {
    }

    @Override
    public final <A extends ApiDefinition.Client, T extends app.ResultHolder.ResultCallback<?, A>> T execute(T call) {
        throw new IllegalStateException(StringTable.get(24853));
    }

    public ClientCallbacks(ClientManager clientManager) {
        this.client = clientManager;
    }

    /**
     * Disconnects every client first, then replaces the API client's scopes with an immutable
     * empty set, so adding to it afterwards throws.
     */
    @Override
    public final void begin() {
        for (ApiDefinition.Client apiClient : this.client.clients.values()) {
            apiClient.disconnect();
        }
        this.client.apiClient.scopes = Collections.emptySet();
    }
}
