/*
 * Coordinates two ClientManager groups, one for clients that require sign-in and one for the rest,
 * and presents them to an ApiClientImpl as a single ClientDelegate. create splits the clients,
 * APIs and callback relays between the groups, and the constructor builds a key-to-group map that
 * execute uses to route each call. connect starts both groups in state 2. The two outcomes are
 * stored through setPendingResult and setLastResult, and handleConnectionResults combines them
 * into one onConnected or onConnectionFailed report to the controller. state, both results,
 * savedBundle and the pending-operation set are shared by these steps, and connect and disconnect
 * reset them.
 */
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

import app.ApiClientCallbacks;
import app.ApiClientImpl;
import app.AuthClient;
import app.AvailabilityChecker;
import app.ClientDelegate;
import app.PendingIntents;
import app.ResultHolder;
import common.CompactMap;
import hooks.android.StringTable;
import o.ApiDefinition;
import o.Checks;
import o.ClientManager;
import o.ConnectionCallbackRelay;
import o.addListener;
import o.compareTo;

public final class ConnectionManager implements ClientDelegate {
    /**
     * Extras gathered by mergeBundle and handed to onConnected when a state-2 round succeeds.
     */
    Bundle savedBundle;
    private final Context context;
    private final Lock lock;
    private final Looper looper;
    private final ApiDefinition.Client client;
    final ClientManager unauthenticatedManager;
    final ClientManager authenticatedManager;
    private final Map<ApiDefinition.ClientKey<?>, ClientManager> clientConnections;
    final ApiClientImpl controller;
    /**
     * Weak-keyed set, so an operation that nothing else references can drop out before
     * clearPending finishes it.
     */
    private final Set<PendingOperation> pendingOps = Collections.newSetFromMap(new WeakHashMap());
    /**
     * The two outcomes that handleConnectionResults combines. Both stay null until stored through
     * the static setters and are nulled again by connect, disconnect and handleSuspended.
     */
    com.google.android.gms.common.ConnectionResult pendingResult = null;
    com.google.android.gms.common.ConnectionResult lastResult = null;
    /**
     * Reset to false by connect; otherwise it is read and written only through isAwaiting and
     * setAwaiting.
     */
    private boolean awaitingFlag = false;

    /**
     * 0 once a round is resolved or disconnected, and 2 from connect until resolved. handleFailure
     * and handleConnectionResults treat 1 as a state that only finishes pending operations, and
     * log any other unexpected value.
     */
    int state = 0;

    /**
     * Splits clients into a group that requires sign-in and one that does not, then assigns each
     * API and each callback relay to the group owning its client key. If several clients provide
     * sign-in, the last one in map iteration order becomes the sign-in client. An API whose key is
     * in neither group, or a relay whose watchers value matches no assigned API, throws
     * IllegalStateException.
     */
    public static ConnectionManager create(Context context, ApiClientImpl controller, Lock lock, Looper looper, AvailabilityChecker availability, Map<ApiDefinition.ClientKey<?>, ApiDefinition.Client> map, compareTo settings, Map<ApiDefinition<?>, Boolean> map2, ApiDefinition.ClientBuilder<? extends AuthClient, addListener> builder, ArrayList<ConnectionCallbackRelay> arrayList) {
        ApiDefinition.Client signInClient = null;
        CompactMap authenticatedClients = new CompactMap();
        CompactMap unauthenticatedClients = new CompactMap();
        for (Map.Entry<ApiDefinition.ClientKey<?>, ApiDefinition.Client> entry : map.entrySet()) {
            ApiDefinition.Client client = entry.getValue();
            if (true == client.providesSignIn()) {
                signInClient = client;
            }
            if (client.requiresSignIn()) {
                authenticatedClients.put(entry.getKey(), client);
            } else {
                unauthenticatedClients.put(entry.getKey(), client);
            }
        }
        // At least one client must require sign-in before the APIs are split.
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
            ConnectionCallbackRelay callbacks = arrayList.get(i);
            // The relay's watchers value is looked up as an API key, so each relay follows the
            // group its API was given.
            if (authenticatedApis.containsKey(callbacks.watchers)) {
                authenticatedCallbacks.add(callbacks);
            } else if (unauthenticatedApis.containsKey(callbacks.watchers)) {
                unauthenticatedCallbacks.add(callbacks);
            } else {
                throw new IllegalStateException(StringTable.get(11384));
            }
            i++;
        }
        return new ConnectionManager(context, controller, lock, looper, availability, authenticatedClients, unauthenticatedClients, settings, builder, signInClient, authenticatedCallbacks, unauthenticatedCallbacks, authenticatedApis, unauthenticatedApis);
    }

    /**
     * map and map3 belong to the sign-in group and map2 and map4 to the other. Only the sign-in
     * group gets the settings object and the client builder, and each group reports back through
     * its own callback object.
     */
    private ConnectionManager(Context context, ApiClientImpl controller, Lock lock, Looper looper, AvailabilityChecker availability, Map<ApiDefinition.ClientKey<?>, ApiDefinition.Client> map, Map<ApiDefinition.ClientKey<?>, ApiDefinition.Client> map2, compareTo settings, ApiDefinition.ClientBuilder<? extends AuthClient, addListener> builder, ApiDefinition.Client signInClient, ArrayList<ConnectionCallbackRelay> arrayList, ArrayList<ConnectionCallbackRelay> arrayList2, Map<ApiDefinition<?>, Boolean> map3, Map<ApiDefinition<?>, Boolean> map4) {
        this.context = context;
        this.controller = controller;
        this.lock = lock;
        this.looper = looper;
        this.client = signInClient;
        this.unauthenticatedManager = new ClientManager(context, this.controller, lock, looper, availability, map2, null, map4, null, arrayList2, new UnauthenticatedCallbacks(this));
        this.authenticatedManager = new ClientManager(context, this.controller, lock, looper, availability, map, settings, map3, builder, arrayList, new ApiClientCallbacks(this));
        // Unauthenticated keys go in first, so a key present in both maps would end up routed to
        // the sign-in group; the map is then made unmodifiable.
        CompactMap connections = new CompactMap();
        for (ApiDefinition.ClientKey<?> key : map2.keySet()) {
            connections.put(key, this.unauthenticatedManager);
        }
        for (ApiDefinition.ClientKey<?> key2 : map.keySet()) {
            connections.put(key2, this.authenticatedManager);
        }
        this.clientConnections = Collections.unmodifiableMap(connections);
    }

    /**
     * Acts only once both results are non-null; otherwise it returns and waits for the other. Two
     * successes, or a successful pendingResult with lastResult carrying error code 4, count as
     * connected, and in state 2 the controller gets onConnected with savedBundle. When exactly one
     * failed, that failure is reported and the other group is disconnected, except that state 1
     * with a failed lastResult only finishes pending operations. When both failed, one failure is
     * chosen by failureOrder.
     */
    public static void handleConnectionResults(ConnectionManager manager) {
        if (isResultSuccess(manager.pendingResult)) {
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
                // Reset after every outcome of the success branch, including the unexpected-state
                // log.
                manager.state = 0;
                return;
            }
            // pendingResult succeeded but lastResult failed: report lastResult and disconnect
            // the unauthenticated group.
            com.google.android.gms.common.ConnectionResult result = manager.lastResult;
            if (result != null) {
                if (manager.state == 1) {
                    manager.clearPending();
                    return;
                }
                manager.handleFailure(result);
                manager.unauthenticatedManager.disconnect();
                return;
            }
        } else {
            // The reverse case: report pendingResult and disconnect the authenticated group.
            if (manager.pendingResult != null && isResultSuccess(manager.lastResult)) {
                manager.authenticatedManager.disconnect();
                manager.handleFailure(Checks.checkNotNull(manager.pendingResult));
                return;
            }
            com.google.android.gms.common.ConnectionResult pending = manager.pendingResult;
            if (pending != null) {
                com.google.android.gms.common.ConnectionResult result = manager.lastResult;
                if (result != null) {
                    // For example, a failureOrder of 3 for the sign-in group and 5 for the other
                    // reports lastResult; equal values report pendingResult.
                    manager.handleFailure(manager.authenticatedManager.failureOrder < manager.unauthenticatedManager.failureOrder ? result : pending);
                }
            }
        }
    }

    /**
     * The first bundle is kept by reference and later non-null bundles are copied into it, so a
     * later key overwrites an earlier one. A null bundle changes nothing, and savedBundle stays
     * null if no bundle arrives.
     */
    public static void mergeBundle(ConnectionManager manager, Bundle bundle) {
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
     * Null when no client provides sign-in. The request code is the controller's identity hash,
     * and FLAG_UPDATE_CURRENT makes a repeat call with a matching intent update the existing
     * PendingIntent's extras instead of creating a second one.
     */
    private final PendingIntent createPendingIntent() {
        if (this.client == null) {
            return null;
        }
        return PendingIntents.createActivityIntent(this.context, System.identityHashCode(this.controller), this.client.getSignInIntent(), PendingIntents.baseFlags | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static boolean isResultSuccess(com.google.android.gms.common.ConnectionResult connectionResult) {
        return connectionResult != null && connectionResult.isSuccess();
    }

    /**
     * Finds the group through the key returned by takeResult and is true only for the sign-in
     * group. A key that create never registered gives a null lookup, which goes to
     * Checks.checkNotNull with a table message.
     */
    private final boolean isHandledBy(ResultHolder.ResultCallback<?, ? extends ApiDefinition.Client> call) {
        ApiDefinition.ClientKey<? extends ApiDefinition.Client> key = call.takeResult();
        ClientManager connection = this.clientConnections.get(key);
        Checks.checkNotNull(connection, StringTable.get(11385));
        return connection.equals(this.authenticatedManager);
    }

    /**
     * Each tracked operation is finished, then the set is emptied.
     */
    final void clearPending() {
        for (PendingOperation operation : this.pendingOps) {
            operation.finish();
        }
        this.pendingOps.clear();
    }

    final boolean hasAuthError() {
        // execute and isConnected treat error code 4 as a reason to stop short of the sign-in
        // group.
        return this.lastResult != null && this.lastResult.getErrorCode() == 4;
    }

    /**
     * Forwards the cause and flag to the controller, then drops both results so the next round
     * starts from nulls. The state is left unchanged.
     */
    public static void handleSuspended(ConnectionManager manager, int cause, boolean z) {
        manager.controller.suspendConnection(cause, z);
        manager.lastResult = null;
        manager.pendingResult = null;
    }

    /**
     * Reports the failure to the controller only in state 2. In state 1 it only finishes pending
     * operations, and in any other state it logs a wtf with a fresh exception for the stack trace.
     * The state returns to 0 in every case.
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

    @Override // app.ClientDelegate
    public final boolean isConnected() {
        // Requires the group without sign-in to be connected. The sign-in group may be unconnected
        // if lastResult has error code 4 or the state is 1.
        this.lock.lock();
        try {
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

    @Override // app.ClientDelegate
    public final boolean isConnecting() {
        // Reads the state under the same lock as isConnected.
        this.lock.lock();
        try {
            return this.state == 2;
        } finally {
            this.lock.unlock();
        }
    }

    @Override // app.ClientDelegate
    public final void connect() {
        // Both results and the awaiting flag are cleared before either group starts, so
        // handleConnectionResults cannot combine results left over from an earlier round with the
        // new ones.
        this.state = 2;
        this.awaitingFlag = false;
        this.lastResult = null;
        this.pendingResult = null;
        this.unauthenticatedManager.connect();
        this.authenticatedManager.connect();
    }

    @Override // app.ClientDelegate
    public final <A extends ApiDefinition.Client, T extends ResultHolder.ResultCallback<?, A>> T execute(T t) {
        // Calls for clients that need no sign-in go straight to their group. A sign-in call while
        // lastResult has error code 4 is not queued: it is completed at once with a code-4 Status
        // carrying the sign-in PendingIntent, which is null if no client provides sign-in.
        if (!isHandledBy(t)) {
            return this.unauthenticatedManager.execute(t);
        }
        if (hasAuthError()) {
            t.complete(new com.google.android.gms.common.api.Status(4, null, createPendingIntent()));
            return t;
        }
        return this.authenticatedManager.execute(t);
    }

    @Override // app.ClientDelegate
    public final void reset() {
        // Leaves the state and both results untouched; disconnect clears them.
        this.unauthenticatedManager.reset();
        this.authenticatedManager.reset();
    }

    @Override // app.ClientDelegate
    public final void disconnect() {
        // Fields are cleared before the groups disconnect, and pending operations are finished
        // last.
        this.lastResult = null;
        this.pendingResult = null;
        this.state = 0;
        this.unauthenticatedManager.disconnect();
        this.authenticatedManager.disconnect();
        clearPending();
    }

    @Override // app.ClientDelegate
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // Writes a header for each group and delegates to it with an extended prefix, sign-in
        // group first.
        printWriter.append((CharSequence) str).append((CharSequence) StringTable.get(11388)).println(StringTable.get(11389));
        this.authenticatedManager.dump(String.valueOf(str).concat(StringTable.get(11390)), fileDescriptor, printWriter, strArr);
        printWriter.append((CharSequence) str).append((CharSequence) StringTable.get(11391)).println(StringTable.get(11389));
        this.unauthenticatedManager.dump(String.valueOf(str).concat(StringTable.get(11390)), fileDescriptor, printWriter, strArr);
    }

    /**
     * The static accessors below give package code access to otherwise private fields and to both
     * groups; none of them takes the lock.
     */
    public static boolean isAwaiting(ConnectionManager manager) {
        return manager.awaitingFlag;
    }

    public static void setAwaiting(ConnectionManager manager, boolean z) {
        manager.awaitingFlag = z;
    }

    public static void setLastResult(ConnectionManager manager, com.google.android.gms.common.ConnectionResult result) {
        manager.lastResult = result;
    }

    public static void setPendingResult(ConnectionManager manager, com.google.android.gms.common.ConnectionResult result) {
        manager.pendingResult = result;
    }

    public static Lock getLock(ConnectionManager manager) {
        return manager.lock;
    }

    public static ClientManager getAuthenticatedManager(ConnectionManager manager) {
        return manager.authenticatedManager;
    }

    public static ClientManager getUnauthenticatedManager(ConnectionManager manager) {
        return manager.unauthenticatedManager;
    }

    public static com.google.android.gms.common.ConnectionResult getLastResult(ConnectionManager manager) {
        return manager.lastResult;
    }
}
