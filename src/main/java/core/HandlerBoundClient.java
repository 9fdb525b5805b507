package core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

import app.AuthClient;
import app.ConnectionResolver;
import app.IAccountAccessor;
import o.Checks;
import o.ScopeResolutionListener;
import o.captureEndValues;
import o.compareTo;
import o.excludeTarget;

/**
 * Signs in for an API instance's client that requires sign-in: builds the sign-in client from the
 * instance's settings on the handler's looper, signs in once it connects, and hands the resolved
 * account with the settings' scopes to the listener, or why it failed. Results are handled on the
 * handler's thread.
 */
public final class HandlerBoundClient extends captureEndValues implements ConnectionResolver, ConnectionCallbacks, OnConnectionFailedListener {
    private final Context context;
    private final Handler handler;
    private final compareTo settings;
    private final Set<Scope> scopes;
    private AuthClient signInClient;
    private ScopeResolutionListener listener;

    public HandlerBoundClient(Context context, Handler handler, compareTo settings) {
        this.context = context;
        this.handler = handler;
        this.settings = Checks.checkNotNull(settings);
        this.scopes = settings.getScopes();
    }

    /**
     * A sign-in client left from an earlier start is disconnected first. With no scopes to sign in
     * for, the listener hears code 4 (sign-in required) without connecting.
     */
    @Override
    public final void start(ScopeResolutionListener listener) {
        if (this.signInClient != null) {
            this.signInClient.disconnect();
        }
        this.settings.setStatusCode(Integer.valueOf(System.identityHashCode(this)));
        this.signInClient = excludeTarget.values.buildClient(this.context, this.handler.getLooper(), this.settings,
                this.settings.getListenerSettings(), this, this);
        this.listener = listener;
        if (this.scopes == null || this.scopes.isEmpty()) {
            this.handler.post(() -> this.listener.notifyFailure(new ConnectionResult(4)));
        } else {
            this.signInClient.connect();
        }
    }

    @Override
    public final void stop() {
        if (this.signInClient != null) {
            this.signInClient.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        this.signInClient.start(this);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.signInClient.disconnect();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.listener.notifyFailure(result);
    }

    @Override
    public final void onSignInComplete(zak response) {
        this.handler.post(() -> complete(response));
    }

    /**
     * The sign-in client is disconnected whatever the outcome; a sign-in that succeeded but could
     * not resolve the account reports the account's failure.
     */
    private void complete(zak response) {
        ConnectionResult result = response.zaa();
        if (result.isSuccess()) {
            zav account = Checks.checkNotNull(response.zab());
            ConnectionResult accountResult = account.zaa();
            if (accountResult.isSuccess()) {
                this.listener.onResolved(IAccountAccessor.Stub.asInterface(Checks.checkNotNull(account.zab()).asBinder()), this.scopes);
            } else {
                this.listener.notifyFailure(accountResult);
            }
        } else {
            this.listener.notifyFailure(result);
        }
        this.signInClient.disconnect();
    }
}
