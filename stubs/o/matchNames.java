/*
 * Stand-in for the sign-in client of the app's play-services copy (excludeTarget's sign-in APIs).
 * The real one binds to Google's sign-in service, which this host does not have: connecting
 * reports SERVICE_MISSING on the client's looper, and it never becomes connected.
 */
package o;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import app.AuthClient;
import app.IAccountAccessor;

public final class matchNames implements AuthClient {
    private final Handler handler;
    private final boolean requiresSignIn;
    private final compareTo settings;
    private final OnConnectionFailedListener failureListener;

    matchNames(Looper looper, boolean requiresSignIn, compareTo settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        this.handler = new Handler(looper);
        this.requiresSignIn = requiresSignIn;
        this.settings = settings;
        this.failureListener = failureListener;
    }

    @Override
    public void connect() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                failureListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            }
        });
    }

    @Override
    public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            }
        });
    }

    /** Only a connected client signs in, and this one never connects. */
    @Override
    public void start(captureEndValues callbacks) {
        throw new IllegalStateException();
    }

    @Override
    public void saveAccount(IAccountAccessor accountAccessor, boolean defaultAccount) {
    }

    @Override
    public void clearAccount() {
    }

    @Override
    public void addReleasable(BaseGmsClient.SignOutCallbacks releasable) {
        releasable.onSignOutComplete();
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public String getEndpointPackageName() {
        return null;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public Set<Scope> getScopeSet() {
        return this.settings == null ? Collections.<Scope>emptySet() : this.settings.getAllScopes();
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
    }

    @Override
    public String getLastDisconnectMessage() {
        return null;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public boolean requiresSignIn() {
        return this.requiresSignIn;
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public void disconnect(String reason) {
    }
}
