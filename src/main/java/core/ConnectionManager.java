package core;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import hooks.android.StringTable;

/**
 * Splits clients into a group that requires sign-in and one that does not, and combines the two
 * groups' connection results into a single outcome for the controller.
 */
final class ConnectionManager implements ApiConnection {
    Bundle savedBundle;
    private final Context context;
    private final Lock lock;
    private final Looper looper;
    private final ApiDefinition.Client client;
    final ConnectionGroup unauthenticatedManager;
    final ConnectionGroup authenticatedManager;
    private final Map<ApiDefinition.ClientKey<?>, ConnectionGroup> clientConnections;
    final ConnectionListener controller;
    /**
     * Backed by a WeakHashMap, so operations that are no longer referenced drop out on their own
     * and are never finished.
     */
    private final Set<PendingOperation> pendingOps = Collections.newSetFromMap(new WeakHashMap());
    com.google.android.gms.common.ConnectionResult pendingResult = null;
    com.google.android.gms.common.ConnectionResult lastResult = null;
    private boolean awaitingFlag = false;

    /**
     * 2 while connecting. 1 and 2 both end at 0 once results are combined; only 2 reports success
     * or failure to the controller.
     */
    int state = 0;

    /**
     * Every API in map2 and every callback in arrayList must map to a client in map, or this
     * throws IllegalStateException.
     */
    public static ConnectionManager create(Context context, ConnectionListener controller, Lock lock, Looper looper, ServiceAvailability availability, Map<ApiDefinition.ClientKey<?>, ApiDefinition.Client> map, ConnectionSettings settings, Map<ApiDefinition<?>, Boolean> map2, ApiDefinition.ClientBuilder<? extends AuthClient, AuthOptions> builder, ArrayList<ApiCallbacks> arrayList) {
        ApiDefinition.Client signInClient = null;
        CompactMap authenticatedClients = new CompactMap();
        CompactMap unauthenticatedClients = new CompactMap();
        for (Map.Entry<ApiDefinition.ClientKey<?>, ApiDefinition.Client> entry : map.entrySet()) {
            ApiDefinition.Client client = entry.getValue();
            // If several clients are sign-in providers, the last one iterated wins.
            if (true == client.isSignInProvider()) {
                signInClient = client;
            }
            if (client.requiresSignIn()) {
                authenticatedClients.put(entry.getKey(), client);
            } else {
                unauthenticatedClients.put(entry.getKey(), client);
            }
        }
        // Fails unless at least one client requires sign-in.
        Checks.checkState(!authenticatedClients.isEmpty(), StringTable.get(11382));
        CompactMap authenticatedApis = new CompactMap();
        CompactMap unauthenticatedApis = new CompactMap();
        for (ApiDefinition<?> api : map2.keySet()) {
            ApiDefinition.ClientKey<?> key = api.getClientKey();
            if (authenticatedClients.containsKey(key)) {
                authenticatedApis.put(api, map2.get(api));
            } else if (unauthenticatedClients.containsKey(key)) {
                unauthenticatedApis.put(api, map2.get(api));
            } else {
                throw new IllegalStateException(StringTable.get(11383));
            }
        }
        ArrayList authenticatedCallbacks = new ArrayList();
        ArrayList unauthenticatedCallbacks = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            ApiCallbacks callbacks = arrayList.get(i);
            if (authenticatedApis.containsKey(callbacks.api)) {
                authenticatedCallbacks.add(callbacks);
            } else if (unauthenticatedApis.containsKey(callbacks.api)) {
                unauthenticatedCallbacks.add(callbacks);
            } else {
                throw new IllegalStateException(StringTable.get(11384));
            }
            i++;
        }
        return new ConnectionManager(context, controller, lock, looper, availability, authenticatedClients, unauthenticatedClients, settings, builder, signInClient, authenticatedCallbacks, unauthenticatedCallbacks, authenticatedApis, unauthenticatedApis);
    }

    private ConnectionManager(Context context, ConnectionListener controller, Lock lock, Looper looper, ServiceAvailability availability, Map<ApiDefinition.ClientKey<?>, ApiDefinition.Client> map, Map<ApiDefinition.ClientKey<?>, ApiDefinition.Client> map2, ConnectionSettings settings, ApiDefinition.ClientBuilder<? extends AuthClient, AuthOptions> builder, ApiDefinition.Client signInClient, ArrayList<ApiCallbacks> arrayList, ArrayList<ApiCallbacks> arrayList2, Map<ApiDefinition<?>, Boolean> map3, Map<ApiDefinition<?>, Boolean> map4) {
        this.context = context;
        this.controller = controller;
        this.lock = lock;
        this.looper = looper;
        this.client = signInClient;
        // The unauthenticated group gets no settings and no builder; only the sign-in side uses
        // them.
        this.unauthenticatedManager = new ConnectionGroup(context, this.controller, lock, looper, availability, map2, null, map4, null, arrayList2, new UnauthenticatedCallbacks(this, null));
        this.authenticatedManager = new ConnectionGroup(context, this.controller, lock, looper, availability, map, settings, map3, builder, arrayList, new AuthenticatedCallbacks(this, null));
        CompactMap connections = new CompactMap();
        for (ApiDefinition.ClientKey<?> key : map2.keySet()) {
            connections.put(key, this.unauthenticatedManager);
        }
        for (ApiDefinition.ClientKey<?> key2 : map.keySet()) {
            connections.put(key2, this.authenticatedManager);
        }
        // Keys come from one partitioned map, so each key maps to exactly one group.
        this.clientConnections = Collections.unmodifiableMap(connections);
    }

    /**
     * Acts only once both results are present; with either one null it returns and leaves the
     * state as it is.
     */
    static void handleConnectionResults(ConnectionManager manager) {
        if (isResultSuccess(manager.pendingResult)) {
            // Error code 4 (sign-in required) on lastResult still counts as connected; calls that
            // need sign-in are then failed in execute.
            if (isResultSuccess(manager.lastResult) || manager.hasAuthError()) {
                int currentState = manager.state;
                if (currentState != 1) {
                    if (currentState != 2) {
                        AssertionError error = new AssertionError();
                        Log.wtf(StringTable.get(11380), StringTable.get(11381), error);
                    } else {
                        Checks.checkNotNull(manager.controller).onConnected(manager.savedBundle);
                        manager.clearPending();
                    }
                } else {
                    manager.clearPending();
                }
                // Runs for every outcome of this branch, including the unexpected-state one.
                manager.state = 0;
                return;
            }
            // pendingResult succeeded but lastResult failed: report lastResult and reset the
            // unauthenticated group.
            com.google.android.gms.common.ConnectionResult result = manager.lastResult;
            if (result != null) {
                if (manager.state == 1) {
                    manager.clearPending();
                    return;
                }
                manager.handleFailure(result);
                manager.unauthenticatedManager.reset();
                return;
            }
        } else {
            // The reverse case: report pendingResult and reset the authenticated group.
            if (manager.pendingResult != null && isResultSuccess(manager.lastResult)) {
                manager.authenticatedManager.reset();
                manager.handleFailure(Checks.checkNotNull(manager.pendingResult));
                return;
            }
            com.google.android.gms.common.ConnectionResult pending = manager.pendingResult;
            // Both failed: report the result from the group with the lower failureOrder.
            if (pending != null) {
                com.google.android.gms.common.ConnectionResult result = manager.lastResult;
                if (result != null) {
                    manager.handleFailure(manager.authenticatedManager.failureOrder < manager.unauthenticatedManager.failureOrder ? result : pending);
                }
            }
        }
    }

    /**
     * The first bundle is kept as is. Later ones are copied into it, their keys overriding, and a
     * null bundle adds nothing.
     */
    static void mergeBundle(ConnectionManager manager, Bundle bundle) {
        Bundle saved = manager.savedBundle;
        if (saved == null) {
            manager.savedBundle = bundle;
            return;
        }
        if (bundle != null) {
            saved.putAll(bundle);
        }
    }

    /**
     * Null when no client is a sign-in provider; the status built in execute then carries no
     * intent.
     */
    private final PendingIntent createPendingIntent() {
        if (this.client == null) {
            return null;
        }
        // The request code is the controller's identity hash, and FLAG_UPDATE_CURRENT refreshes
        // any existing intent with that code.
        return PendingIntents.createActivityIntent(this.context, System.identityHashCode(this.controller), this.client.getSignInIntent(), PendingIntents.baseFlags | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static boolean isResultSuccess(com.google.android.gms.common.ConnectionResult connectionResult) {
        return connectionResult != null && connectionResult.isSuccess();
    }

    private final boolean isHandledBy(ApiCalls.Call<? extends CallResult, ? extends ApiDefinition.BaseClient> call) {
        ApiDefinition.ClientKey<? extends ApiDefinition.BaseClient> key = call.getClientKey();
        ConnectionGroup connection = this.clientConnections.get(key);
        Checks.checkNotNull(connection, StringTable.get(11385));
        return connection.equals(this.authenticatedManager);
    }

    final void clearPending() {
        for (PendingOperation operation : this.pendingOps) {
            operation.finish();
        }
        this.pendingOps.clear();
    }

    final boolean hasAuthError() {
        // 4 is ConnectionResult.SIGN_IN_REQUIRED.
        return this.lastResult != null && this.lastResult.getErrorCode() == 4;
    }

    /**
     * Clears both results so the next round is not combined with stale ones.
     */
    static void handleSuspended(ConnectionManager manager, int cause, boolean z) {
        manager.controller.onConnectionSuspended(cause, z);
        manager.lastResult = null;
        manager.pendingResult = null;
    }

    /**
     * State 2 reports the failure and state 1 fails silently. Any other state is logged as
     * unexpected, and every case ends at 0.
     */
    private final void handleFailure(com.google.android.gms.common.ConnectionResult connectionResult) {
        switch (this.state) {
            case 1:
                clearPending();
                break;
            case 2:
                this.controller.onConnectionFailed(connectionResult);
                clearPending();
                break;
            default:
                Exception exc = new Exception();
                Log.wtf(StringTable.get(11386), StringTable.get(11387), exc);
                break;
        }
        this.state = 0;
    }

    @Override // core.ApiConnection
    public final boolean isConnected() {
        this.lock.lock();
        try {
            // The unauthenticated group must always be connected; the authenticated one may be
            // down if sign-in is required or the state is 1.
            if (!this.unauthenticatedManager.isConnected()) {
                return false;
            }
            if (!this.authenticatedManager.isConnected()) {
                return hasAuthError() || this.state == 1;
            }
            return true;
        } finally {
            this.lock.unlock();
        }
    }

    @Override // core.ApiConnection
    public final boolean isConnecting() {
        this.lock.lock();
        try {
            return this.state == 2;
        } finally {
            this.lock.unlock();
        }
    }

    @Override // core.ApiConnection
    public final void connect() {
        // State and results are cleared before the groups connect, so results from an earlier
        // attempt are never combined with new ones.
        this.state = 2;
        this.awaitingFlag = false;
        this.lastResult = null;
        this.pendingResult = null;
        this.unauthenticatedManager.connect();
        this.authenticatedManager.connect();
    }

    @Override // core.ApiConnection
    public final <A extends ApiDefinition.BaseClient, T extends ApiCalls.Call<? extends CallResult, A>> T execute(T t) {
        // The call's client key must belong to one of the two groups.
        if (!isHandledBy(t)) {
            return this.unauthenticatedManager.execute(t);
        }
        // Calls that need sign-in fail at once with status 4 and the sign-in intent, which may be
        // null, instead of reaching the group.
        if (hasAuthError()) {
            t.setFailedResult(new com.google.android.gms.common.api.Status(4, null, createPendingIntent()));
            return t;
        }
        return this.authenticatedManager.execute(t);
    }

    @Override // core.ApiConnection
    public final void disconnect() {
        // Leaves the state and both results untouched; reset clears them.
        this.unauthenticatedManager.disconnect();
        this.authenticatedManager.disconnect();
    }

    @Override // core.ApiConnection
    public final void reset() {
        // Fields are cleared before the groups reset, and pending operations are finished last.
        this.lastResult = null;
        this.pendingResult = null;
        this.state = 0;
        this.unauthenticatedManager.reset();
        this.authenticatedManager.reset();
        clearPending();
    }

    @Override // core.ApiConnection
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        printWriter.append((CharSequence) str).append((CharSequence) StringTable.get(11388)).println(StringTable.get(11389));
        this.authenticatedManager.dump(String.valueOf(str).concat(StringTable.get(11390)), fileDescriptor, printWriter, strArr);
        printWriter.append((CharSequence) str).append((CharSequence) StringTable.get(11391)).println(StringTable.get(11389));
        this.unauthenticatedManager.dump(String.valueOf(str).concat(StringTable.get(11390)), fileDescriptor, printWriter, strArr);
    }

    /**
     * These static accessors read and write private fields directly and take no lock.
     */
    static boolean isAwaiting(ConnectionManager manager) {
        return manager.awaitingFlag;
    }

    static void setAwaiting(ConnectionManager manager, boolean z) {
        manager.awaitingFlag = z;
    }

    static void setLastResult(ConnectionManager manager, com.google.android.gms.common.ConnectionResult result) {
        manager.lastResult = result;
    }

    static void setPendingResult(ConnectionManager manager, com.google.android.gms.common.ConnectionResult result) {
        manager.pendingResult = result;
    }

    static Lock getLock(ConnectionManager manager) {
        return manager.lock;
    }

    static ConnectionGroup getAuthenticatedManager(ConnectionManager manager) {
        return manager.authenticatedManager;
    }

    static ConnectionGroup getUnauthenticatedManager(ConnectionManager manager) {
        return manager.unauthenticatedManager;
    }

    static com.google.android.gms.common.ConnectionResult getLastResult(ConnectionManager manager) {
        return manager.lastResult;
    }
}
