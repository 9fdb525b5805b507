/*
 * Collects what a client needs before it can fetch its remote service: an account accessor with
 * scopes from onResolved, and a ready flag set through setReady. notifyIfResolved calls
 * getRemoteService only once both are present, so it can be called after either one arrives.
 * Connection results are posted to the ApiManager handler inside a ResolveRunnable, and failures
 * go to the ApiConnection stored under this client's key.
 */
package o;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.ApiConnection;
import app.ApiKey;
import app.ApiManager;
import app.IAccountAccessor;
import app.ResolveRunnable;
import hooks.android.StringTable;

public final class ClientConnectionCallbacks implements FlexBuffersBlob.ConnectionResultCallback, ScopeResolutionListener {
    public final ApiManager client;
    private final ApiKey<?> clientKey;
    private boolean ready;
    private final ApiDefinition.Client apiClient;
    private IAccountAccessor accountAccessor;
    private Set<Scope> scopes;

    public ClientConnectionCallbacks(ApiManager manager, ApiDefinition.Client apiClient, ApiKey clientKey) {
        this.client = manager;
        this.accountAccessor = null;
        this.scopes = null;
        this.ready = false;
        this.apiClient = apiClient;
        this.clientKey = clientKey;
    }

	public final void notifyIfResolved() {
        if (this.ready && this.accountAccessor != null) {
            this.apiClient.getRemoteService(this.accountAccessor, this.scopes);
        }
    }

    @Override
    public final void onResolved(IAccountAccessor resolvedMap, Set<Scope> resolvedPermissions) {
        // Both values must be non-null. Otherwise a stack trace is logged and the connection fails
        // with ConnectionResult code 4.
        if (resolvedMap != null && resolvedPermissions != null) {
            this.accountAccessor = resolvedMap;
            this.scopes = resolvedPermissions;
            notifyIfResolved();
            return;
        }

        Log.wtf(StringTable.getString(3470), StringTable.getString(3471), new Exception());
        notifyFailure(new ConnectionResult(4));
    }

    @Override
    public final void notifyFailure(ConnectionResult connectionResult) {
        // When no connection is stored under this key, the failure is dropped without notice.
        ApiConnection connection = (ApiConnection) ApiManager.getClients(this.client).get(this.clientKey);
        if (connection != null) {
            connection.onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final void onConnectionResult(ConnectionResult connectionResult) {
        // Posting moves the handling onto the handler's thread instead of the caller's.
        ApiManager.getHandler(this.client).post(new ResolveRunnable(this,	connectionResult));
    }

    // Always marks the callbacks as ready, whatever value is passed.
    public static void setReady(ClientConnectionCallbacks callbacks, boolean value) {
        callbacks.ready = true;
    }

    public static ApiKey getClientKey(ClientConnectionCallbacks callbacks) {
        return callbacks.clientKey;
    }

    public static ApiDefinition.Client getApiClient(ClientConnectionCallbacks callbacks) {
        return callbacks.apiClient;
    }
}
