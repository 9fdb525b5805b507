package app;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.util.ArrayList;

/**
 * Holds an API client's connection callbacks and failure listeners and tells them of its
 * connection events, but only while callbacks are enabled. Each event walks a snapshot, so a
 * listener that unregisters during the walk is skipped from then on.
 */
public final class ClientEventManager implements android.os.Handler.Callback {
    private final EventState state;
    private final ArrayList<ConnectionCallbacks> callbacks = new ArrayList<>();
    private final ArrayList<OnConnectionFailedListener> failureListeners = new ArrayList<>();
    private final o.fillInBackStackRecord handler;
    private volatile boolean enabled = false;
    private final Object lock = new Object();

    public ClientEventManager(Looper looper, EventState state) {
        this.state = state;
        this.handler = new o.fillInBackStackRecord(looper, this);
    }

    public final void enableCallbacks() {
        this.enabled = true;
    }

    public final void disableCallbacks() {
        this.enabled = false;
    }

    /**
     * Adding one already held does nothing; one added while connected hears onConnected from the
     * looper.
     */
    public final void registerCallback(ConnectionCallbacks callback) {
        synchronized (this.lock) {
            if (!this.callbacks.contains(callback)) {
                this.callbacks.add(callback);
            }
        }
        if (this.state.isConnected()) {
            this.handler.sendMessage(this.handler.obtainMessage(1, callback));
        }
    }

    public final boolean isCallbackRegistered(ConnectionCallbacks callback) {
        synchronized (this.lock) {
            return this.callbacks.contains(callback);
        }
    }

    public final void registerFailureListener(OnConnectionFailedListener listener) {
        synchronized (this.lock) {
            if (!this.failureListeners.contains(listener)) {
                this.failureListeners.add(listener);
            }
        }
    }

    public final void unregisterFailureListener(OnConnectionFailedListener listener) {
        synchronized (this.lock) {
            this.failureListeners.remove(listener);
        }
    }

    public final void onConnectionSuccess(Bundle bundle) {
        for (ConnectionCallbacks callback : snapshot(this.callbacks)) {
            if (!this.enabled || !this.state.isConnected()) {
                return;
            }
            if (isCallbackRegistered(callback)) {
                callback.onConnected(bundle);
            }
        }
    }

    public final void onConnectionSuspended(int cause) {
        for (ConnectionCallbacks callback : snapshot(this.callbacks)) {
            if (!this.enabled) {
                return;
            }
            if (isCallbackRegistered(callback)) {
                callback.onConnectionSuspended(cause);
            }
        }
    }

    public final void onConnectionFailure(ConnectionResult result) {
        for (OnConnectionFailedListener listener : snapshot(this.failureListeners)) {
            if (!this.enabled) {
                return;
            }
            boolean registered;
            synchronized (this.lock) {
                registered = this.failureListeners.contains(listener);
            }
            if (registered) {
                listener.onConnectionFailed(result);
            }
        }
    }

    private <T> ArrayList<T> snapshot(ArrayList<T> list) {
        synchronized (this.lock) {
            return new ArrayList<>(list);
        }
    }

    /**
     * A callback registered while connected hears onConnected here, if still wanted then.
     */
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ConnectionCallbacks callback = (ConnectionCallbacks) message.obj;
        if (this.enabled && this.state.isConnected() && isCallbackRegistered(callback)) {
            callback.onConnected(this.state.getConnectionHint());
        }
        return true;
    }
}
