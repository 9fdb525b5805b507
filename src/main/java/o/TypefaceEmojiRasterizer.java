/*
 * Implements the Play services API client interface by binding straight to an Android service, and
 * reports that it needs no Google Play services, account or sign-in. connect builds an Intent from
 * componentName, or from packageName and action, and binds with this object as the
 * ServiceConnection. The binding callbacks are posted to handler, set binder and notify listener.
 * bound marks a bind that is still pending, and a non-null binder marks a live connection. The
 * state methods throw unless called on the handler's looper thread.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClientSupervisor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import app.IAccountAccessor;
import hooks.android.StringTable;

public final class TypefaceEmojiRasterizer implements ApiDefinition.Client, ServiceConnection {
    @Override
    public final Intent getSignInIntent() {
        return new Intent();
    }

    @Override
    public final boolean isConnecting() {
        // Only the handler's looper thread may read this state; any other thread gets
        // IllegalStateException. isConnected, connect and both disconnect methods use the same
        // check.
        if(Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException(StringTable.getString(2472));
        }

        // This is true from a successful bindService until onServiceConnected runs on the handler,
        // so it means a connection is pending.
        return this.bound;
    }

    @Override
    public final Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    private boolean bound;
    /**
     * It receives ConnectionResult 16 when bindService refuses the bind.
     */
    private unblockCalls failureCallback;
    /**
     * Its looper thread owns bound and binder, and both service callbacks post their state changes
     * to it.
     */
    private Handler handler;
    private String packageName;
    private ComponentName componentName;
    private Context context;
    private ConnectionCallbacks listener;
    private String action;
    private String hintPackage;

    @Override
    public final String getEndpointPackageName() {
        // An explicit packageName wins over the component's package. With neither set, this throws
        // NullPointerException.
        if(this.packageName != null) {
            return this.packageName;
        }

        if(this.componentName != null) {
            return this.componentName.getPackageName();
        }

        throw new NullPointerException(StringTable.getString(2473));
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The work is posted instead of run directly, so state changes happen on the handler
        // thread that the thread checks require.
        this.handler.post(() -> {
            this.bound = false;
            this.binder = service;
            this.listener.onConnected(new Bundle());
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.handler.post(() -> {
            this.bound = false;
            this.binder = null;
            // binder is cleared first, so isConnected is already false when the listener hears of
            // the suspension.
            this.listener.onConnectionSuspended(1);
        });
    }

    @Override
    public final Set<Scope> getScopeSet() {
        return Collections.emptySet();
    }

    @Override
    public final boolean isConnected() {
        if(Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException(StringTable.getString(2475));
        }

        if(this.binder != null) {
            return true;
        }

        return false;
    }

    private IBinder binder;

    @Override
    public final void disconnect() {
        if(Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException(StringTable.getString(2469));
        }

        try {
            // Unbinding something that is not bound throws IllegalArgumentException. Swallowing it
            // lets disconnect run in any state.
            this.context.unbindService(this);
        }
        catch(IllegalArgumentException ignored) {
            // The service was not bound.
        }

        // The state is reset even when unbinding threw.
        this.bound = false;
        this.binder = null;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
    }

    @Override
    public final void connect(BaseGmsClient.ConnectionProgressReportCallbacks callback) {
        if(Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException(StringTable.getString(2471));
        }

        // An existing connection is closed first with a string-table reason. Any error from that
        // is ignored so the new bind still goes ahead.
        if(this.isConnected()) {
            try {
                this.disconnect(StringTable.getString(2470));
            }
            catch(Exception ignored) {
            }
        }

        try {
            Intent intent = new Intent();
            // componentName takes precedence; otherwise packageName plus action pick the service.
            if(this.componentName != null) {
                intent.setComponent(this.componentName);
            }
            else {
                intent.setPackage(this.packageName).setAction(this.action);
            }

            // The result only says whether binding started. binder stays null until
            // onServiceConnected is posted.
            this.bound = this.context.bindService(intent, this, GmsClientSupervisor.getDefaultBindFlags());
        }
        catch(SecurityException e) {
            this.bound = false;
            this.binder = null;
            throw e;
        }

        // A refused bind is reported to failureCallback instead of being thrown.
        if(!this.bound) {
            this.binder = null;
            this.failureCallback.onConnectionFailed(new ConnectionResult(16));
        }
    }

    @Override
    public final void addReleasable(BaseGmsClient.SignOutCallbacks callbacks) {
    }

    /**
     * This holds null until disconnect(String) is first called.
     */
    private String lastReason;

    @Override
    public final void disconnect(String reason) {
        if(Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException(StringTable.getString(2474));
        }

        // Stores the reason so getLastDisconnectMessage() can return it after the disconnect.
        this.lastReason = reason;
        this.disconnect();
    }

    public final void values(String hint) {
        this.hintPackage = hint;
    }

    @Override
    public final String getLastDisconnectMessage() {
        return this.lastReason;
    }
}
