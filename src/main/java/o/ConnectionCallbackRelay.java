/*
 * Relays Google API client connection events to a ConnectionDelegate that is set later through
 * setDelegate. Connected and suspended events pass straight through, while a failure also carries
 * the stored watchers and autoManage flag. Each callback fetches the delegate through getDelegate,
 * which runs Checks.checkNotNull on it first, so the delegate should be set before events arrive.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import hooks.android.StringTable;

public final class ConnectionCallbackRelay
implements ConnectionListeners.Callback,
ConnectionListeners.FailureListener,
GoogleApiClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener {
    private final boolean autoManage;
    public final ApiDefinition<?> watchers;
    private ConnectionDelegate delegate;

    private final ConnectionDelegate getDelegate() {
        Checks.checkNotNull(this.delegate, StringTable.get(8604));
        return this.delegate;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.getDelegate().onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.getDelegate().onSuspended(cause);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.getDelegate().onFailed(connectionResult, this.watchers, this.autoManage);
    }

    public final void setDelegate(ConnectionDelegate delegate) {
        this.delegate = delegate;
    }

    public ConnectionCallbackRelay(ApiDefinition<?> watchers, boolean autoManage) {
        this.watchers = watchers;
        this.autoManage = autoManage;
    }
}
