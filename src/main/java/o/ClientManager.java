package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import app.ApiClientImpl;
import app.AuthClient;
import app.AvailabilityChecker;
import app.ConnectionEvents;

/**
 * The o copy's API-client state holder: the client's current connection state and the lock that
 * guards it. A LockedAction posted by a state runs under this lock, and only while the state that
 * posted it is still the current one. It starts disconnected; restart moves it to connecting,
 * setConnected and setDisconnected end a connection attempt.
 */
public final class ClientManager implements ConnectionDelegate, app.ClientDelegate {
    private final Lock lock;
    volatile getShort state;
    final Context context;
    public final ApiClientImpl apiClient;
    final Map<ApiDefinition.ClientKey<?>, ApiDefinition.Client> clients;
    /** The clients that failed in the current attempt, with their results. */
    public final Map<ApiDefinition.ClientKey<?>, ConnectionResult> failedConnections = new HashMap<>();
    final compareTo settings;
    final Map<ApiDefinition<?>, Boolean> optionalApis;
    final ApiDefinition.ClientBuilder<? extends AuthClient, addListener> signInBuilder;
    public final ConnectionEvents connectionCallbacks;
    private final ResultHandler handler;
    final AvailabilityChecker availability;
    /**
     * The priority of the failure that ended the last attempt; a composite client reports the
     * failure of the group with the lower value.
     */
    public int failureOrder;

    public ClientManager(Context context, ApiClientImpl apiClient, Lock lock, Looper looper, AvailabilityChecker availability, Map<ApiDefinition.ClientKey<?>, ApiDefinition.Client> clients, compareTo settings, Map<ApiDefinition<?>, Boolean> optionalApis, ApiDefinition.ClientBuilder<? extends AuthClient, addListener> signInBuilder, ArrayList<ConnectionCallbackRelay> relays, ConnectionEvents connectionCallbacks) {
        this.context = context;
        this.apiClient = apiClient;
        this.lock = lock;
        this.availability = availability;
        this.clients = clients;
        this.settings = settings;
        this.optionalApis = optionalApis;
        this.signInBuilder = signInBuilder;
        this.connectionCallbacks = connectionCallbacks;
        for (ConnectionCallbackRelay relay : relays) {
            relay.setDelegate(this);
        }
        this.handler = new ResultHandler(this, looper);
        this.state = new ClientCallbacks(this);
    }

    static Lock lockOf(ClientManager manager) {
        return manager.lock;
    }

    static getShort ownerOf(ClientManager manager) {
        return manager.state;
    }

    /**
     * Leaves the current state for a new connection attempt.
     */
    final void restart() {
        moveTo(new UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28(this));
    }

    final void setConnected() {
        this.apiClient.cancelReconnect();
        moveTo(new internal.ConnectedApiClientState(this));
    }

    /**
     * Ends the attempt or the connection; the result (null after a plain disconnect) is not kept.
     */
    public final void setDisconnected(ConnectionResult result) {
        moveTo(new ClientCallbacks(this));
    }

    private void moveTo(getShort next) {
        this.lock.lock();
        try {
            this.state = next;
            next.begin();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void connect() {
        this.state.connect();
    }

    /**
     * Clears the recorded failures once the state has let go of its clients.
     */
    @Override
    public final void disconnect() {
        if (this.state.disconnect()) {
            this.failedConnections.clear();
        }
    }

    @Override
    public final <A extends ApiDefinition.Client, T extends app.ResultHolder.ResultCallback<?, A>> T execute(T call) {
        return this.state.execute(call);
    }

    /**
     * A connected state that was waiting on sign-in listeners before disconnecting goes on.
     */
    @Override
    public final void reset() {
        if (this.state instanceof internal.ConnectedApiClientState) {
            ((internal.ConnectedApiClientState) this.state).resumeDisconnect();
        }
    }

    /**
     * The current state, then each API's name and its client's own dump, indented one step more.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        String inner = String.valueOf(prefix).concat("  ");
        writer.append(prefix).println(this.state);
        for (ApiDefinition<?> api : this.optionalApis.keySet()) {
            writer.append(prefix).println(api.getName());
            this.clients.get(api.getClientKey()).dump(inner, fd, writer, args);
        }
    }

    @Override
    public final boolean isConnected() {
        return this.state instanceof internal.ConnectedApiClientState;
    }

    @Override
    public final boolean isConnecting() {
        return this.state instanceof UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.lock.lock();
        try {
            this.state.onConnected(bundle);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void onSuspended(int cause) {
        this.lock.lock();
        try {
            this.state.onConnectionSuspended(cause);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void onFailed(ConnectionResult result, ApiDefinition<?> api, boolean optional) {
        this.lock.lock();
        try {
            this.state.onConnectionFailed(result, api, optional);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Runs the action on the holder's looper, under the lock, if its state is still current.
     */
    public final void postTransition(LockedAction action) {
        this.handler.sendMessage(this.handler.obtainMessage(1, action));
    }

    /**
     * Rethrows the exception on the holder's looper.
     */
    final void handleFailure(RuntimeException e) {
        this.handler.sendMessage(this.handler.obtainMessage(2, e));
    }
}
