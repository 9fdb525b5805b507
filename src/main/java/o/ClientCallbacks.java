package o;

import android.os.Bundle;

import java.util.Collections;

import hooks.android.StringTable;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Connection state that always reports connected and cannot queue calls.
 */
public final class ClientCallbacks implements ConnectionState {
    @NotOnlyInitialized
    private final ClientManager client;

    @Override
    public final void reconnect() {
        this.client.restart();
    }

    @Override
    public final boolean isConnected() {
        return true;
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult, ServiceApi<?> api, boolean z) {
    }

    @Override
    public final <A extends ServiceApi.BaseClient, T extends ApiCalls.Call<? extends CallResult, A>> T enqueue(T call) {
        throw new IllegalStateException(StringTable.get(24853));
    }

    public ClientCallbacks(ClientManager clientManager) {
        this.client = clientManager;
    }

    /**
     * Disconnects every client first, then replaces the entries with an immutable empty set, so
     * adding to it afterwards throws.
     */
    @Override
    public final void clearAll() {
        for (ServiceApi.Client apiClient : this.client.clients.values()) {
            apiClient.disconnect();
        }
        this.client.settings.entries = Collections.emptySet();
    }
}
