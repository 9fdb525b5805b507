/*
 * Manages one API client on the manager's handler thread. Calls go through enqueue and are sent at
 * once when the client is connected and has the features they need; otherwise they wait in
 * pendingRequests until onConnected leads to resumeRequests resending them, or a failure path
 * drains them with a status or an exception. Suspension and feature waits are tracked with delayed
 * handler messages keyed by the ApiKey or by a FeatureRetry, and cancelKeepAlive or
 * onFeatureUnavailable removes them again. Client callbacks that arrive on another thread are
 * reposted to the handler looper, and many methods assert they run there.
 */
package app;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import hooks.android.StringTable;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.util.ArrayUtils;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;
import common.CompactMap;
import o.ApiDefinition;
import o.ClientConnectionCallbacks;
import o.PagerTitleStrip;
import o.onSpanRemoved;

public final class ApiConnection<O extends ApiDefinition.Options> implements ConnectionCallbacks, FailureListener {

    /**
     * Built with the manager handler's looper and this object as the callback argument; everything
     * else in the class reads its connection state live rather than caching it.
     */
    @NotOnlyInitialized
    final ApiDefinition.Client client;
    private final ApiKey<O> key;
    /**
     * Tracks calls already sent; hasPending keeps an idle client from being disconnected, and
     * cancelAll and onSuspended are driven from disconnect and suspendClient.
     */
    private final CallTracker gate;
    private final int clientId;
    final ApiManager holder;
    /**
     * FIFO of calls not yet sent; resendPending retries them in insertion order and the fail paths
     * drain them.
     */
    final Queue<ApiCall> pendingRequests = new LinkedList();
    private final ConnectionResolver resolver;
    /**
     * Listeners that notifyCallbacks fires once with the next connection result and then clears.
     */
    private final Set<AvailabilityRequest> pendingCallbacks = new HashSet();
    private final Map<onSpanRemoved.ApiKey<?>, Registration> registrations = new HashMap();
    /**
     * Feature waits created by trySendRequest; contains, indexOf and remove all depend on
     * FeatureRetry.equals.
     */
    final List<FeatureRetry> pendingRetries = new ArrayList();
    /**
     * Set only when a failure arrives with nothing queued; enqueue replays it later if it carries
     * a resolution, and connect, resumeRequests and suspendClient clear it.
     */
    private com.google.android.gms.common.ConnectionResult lastResult = null;
    private int attempts = 0;

    public ApiConnection(ApiManager manager, ApiInstance<O> attach) {
        holder = manager;
        client = attach.createClient(ApiManager.getHandler(manager).getLooper(), this);
        key = attach.getApiKey();
        gate = new CallTracker();
        clientId = attach.getInstanceId();
        // A resolver exists only for clients that require sign-in; connect() relies on this when
        // it calls Preconditions.checkNotNull(resolver).
        if (client.requiresSignIn()) {
            this.resolver = attach.createClientHandler(ApiManager.getContext(manager), ApiManager.getHandler(manager));
        } else {
            this.resolver = null;
        }
    }

    private final void failRequests(com.google.android.gms.common.api.Status fail) {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        failPending(fail, null, false);
    }

    /**
     * Iterates a copy because sent calls are removed from pendingRequests during the loop. It
     * stops as soon as the client reports disconnected, which happens after executeRequest hits a
     * DeadObjectException. Calls for which trySendRequest returns false stay queued waiting for a
     * feature.
     */
    final void resendPending() {
        List<ApiCall> copy = new ArrayList(pendingRequests);
        int size = copy.size();
        int i = 0;
        while (i < size) {
            ApiCall call = copy.get(i);
            if (client.isConnected()) {
                if (trySendRequest(call)) {
                    pendingRequests.remove(call);
                }
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * When recurrent is true only calls whose type is 2 are failed and removed; every other call
     * stays queued for the caller to handle.
     */
    private final void failPending(com.google.android.gms.common.api.Status fail, Exception exception, boolean recurrent) {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        // exactly one of status and exception has to be given
        if ((fail == null) == (exception == null)) {
            throw new IllegalArgumentException(StringTable.get(20632));
        }
        Iterator<ApiCall> it = pendingRequests.iterator();
        while (it.hasNext()) {
            ApiCall call = it.next();
            if (recurrent && call.type != 2) {
                continue;
            }
            if (fail != null) {
                call.failWithStatus(fail);
            } else {
                call.failWithException(exception);
            }
            it.remove();
        }
    }

    /**
     * Runs only if the retry was still pending, so a second call for the same retry does nothing.
     * It cancels the retry's 15 and 16 messages, then fails each queued FeatureCall that lists the
     * feature with UnsupportedApiCallException. Matches are collected first and removed
     * afterwards, since removing from the queue inside the for-each would break its iterator.
     */
    static void onFeatureUnavailable(ApiConnection connection, FeatureRetry retry) {
        if (connection.pendingRetries.remove(retry)) {
            ApiManager.getHandler(connection.holder).removeMessages(15, retry);
            ApiManager.getHandler(connection.holder).removeMessages(16, retry);
            com.google.android.gms.common.Feature feature = FeatureRetry.featureOf(retry);
            Queue<ApiCall> requests = connection.pendingRequests;
            List<ApiCall> unsupported = new ArrayList<>(requests.size());
            for (ApiCall call : requests) {
                if (call instanceof FeatureCall) {
                    com.google.android.gms.common.Feature[] required = ((FeatureCall) call)
                            .getRequiredFeatures(connection);
                    if (required != null && ArrayUtils.contains(required, feature)) {
                        unsupported.add(call);
                    }
                }
            }
            int size = unsupported.size();
            for (int i = 0; i < size; i++) {
                ApiCall call = unsupported.get(i);
                connection.pendingRequests.remove(call);
                call.failWithException(new com.google.android.gms.common.api.UnsupportedApiCallException(feature));
            }
        }
    }

    /**
     * Undoes the timers suspendClient armed: removes this key's 9 and 11 messages and clears
     * inProgress. It does nothing when inProgress is already false.
     */
    private final void cancelKeepAlive() {
        if (inProgress) {
            ApiManager.getHandler(holder).removeMessages(11, key);
            ApiManager.getHandler(holder).removeMessages(9, key);
            inProgress = false;
        }
    }

    /**
     * Set by suspendClient and by error code 18 in handleConnectionFailure. While true,
     * onFeatureRetry does nothing, resumeIfNeeded reconnects and onResumeTimeout fails everything.
     */
    boolean inProgress;

    /**
     * Removing first keeps at most one message 12 per key, so each call pushes the deadline back
     * by getCurrentDelayMs instead of stacking messages.
     */
    private final void scheduleKeepAlive() {
        ApiManager.getHandler(holder).removeMessages(12, key);
        ApiManager manager = holder;
        ApiManager.getHandler(manager).sendMessageDelayed(ApiManager.getHandler(manager).obtainMessage(12, key), ApiManager.getCurrentDelayMs(holder));
    }

    /**
     * A DeadObjectException is treated as a suspension with cause 1 and the client is
     * disconnected. The method still returns normally, so trySendRequest reports the call as
     * handled and it is not requeued.
     */
    private final void executeRequest(ApiCall call) {
        call.attach(gate, requiresSignIn());
        try {
            call.run(this);
        } catch (DeadObjectException e) {
            onConnectionSuspended(1);
            client.disconnect(StringTable.get(20633));
        }
    }

    /**
     * Acts only while the retry is still pending and no suspension is in progress. A disconnected
     * client is reconnected, and resumeRequests will resend the queue. Otherwise the queue is
     * resent directly. The retry itself stays in pendingRetries.
     */
    static void onFeatureRetry(ApiConnection connection, FeatureRetry retry) {
        if (connection.pendingRetries.contains(retry) && !connection.inProgress) {
            if (!connection.client.isConnected()) {
                connection.connect();
                return;
            }
            connection.resendPending();
        }
    }

    /**
     * Disconnects an idle client and returns true only then. Idle means connected, no
     * registrations and nothing pending in the tracker. If the tracker still has calls and the
     * flag is set, message 12 is re-armed to check again later.
     */
    private final boolean checkServiceAvailability(boolean checkServiceAvailability) {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        if (!client.isConnected() || registrations.size() != 0) {
            return false;
        }
        if (gate.hasPending()) {
            if (checkServiceAvailability) {
                scheduleKeepAlive();
            }
            return false;
        }
        client.disconnect(StringTable.get(20634));
        return true;
    }

    /**
     * Order matters: stale failure cleared, listeners told of success, suspension timers
     * cancelled, registrations re-registered, queue resent, then the idle timer armed.
     * Registrations whose features are missing, or whose register throws RemoteException, are
     * dropped from the map.
     */
    final void resumeRequests() {
        clearLastResult();
        notifyCallbacks(com.google.android.gms.common.ConnectionResult.RESULT_SUCCESS);
        cancelKeepAlive();
        Iterator<Registration> it = this.registrations.values().iterator();
        while (it.hasNext()) {
            Registration registration = it.next();
            if (findMissingFeature(registration.registerMethod.getRequiredFeatures()) != null) {
                it.remove();
            } else {
                try {
                    registration.registerMethod.register(client, new PagerTitleStrip<Void>());
                } catch (DeadObjectException e) {
                    onConnectionSuspended(3);
                    client.disconnect(StringTable.get(20635));
                    break;
                } catch (RemoteException e) {
                    it.remove();
                }
            }
        }
        resendPending();
        scheduleKeepAlive();
    }

    /**
     * Builds a name to version map of what the client offers and returns the first required
     * feature that is absent or older. For example, with available {a:3}, a required a at version
     * 2 passes but a at version 5 is returned. A null or empty requirement returns null.
     */
    private final com.google.android.gms.common.Feature findMissingFeature(com.google.android.gms.common.Feature[] required) {
        if (required != null) if (required.length != 0) {
            int i = 0;
            com.google.android.gms.common.Feature[] available = client.getAvailableFeatures();
            if (available == null) {
                // A client reporting null is treated as offering no features, so any non-empty
                // requirement fails.
                available = new com.google.android.gms.common.Feature[0];
            }
            CompactMap versions = new CompactMap(available.length);
            int length = available.length;
            while (i < length) {
                com.google.android.gms.common.Feature feature = available[i];
                versions.put(feature.getName(), feature.getVersion());
                i++;
            }
            i = 0;
            length = required.length;
            while (i < length) {
                com.google.android.gms.common.Feature feature2 = required[i];
                Long l = (Long) versions.get(feature2.getName());
                if (l == null || l < feature2.getVersion()) {
                    return feature2;
                }
                i++;
            }
        }
        return null;
    }

    private final void notifyCallbacks(com.google.android.gms.common.ConnectionResult connectionResult) {
        Iterator<AvailabilityRequest> it = pendingCallbacks.iterator();
        while (it.hasNext()) {
            AvailabilityRequest callback = it.next();
            // Only a success result carries the client's endpoint package name; for any failure
            // listeners get null.
            String endpoint = ObjectHelper.equal(connectionResult, com.google.android.gms.common.ConnectionResult.RESULT_SUCCESS) ? this.client.getEndpointPackageName() : null;
            callback.onResult(this.key, connectionResult, endpoint);
        }
        this.pendingCallbacks.clear();
    }

    /**
     * Returns true when the call is finished with, either executed or failed, and false when it
     * should stay queued until a missing feature appears. Calls that are not FeatureCalls skip the
     * feature check.
     */
    private final boolean trySendRequest(ApiCall call) {
        if (!(call instanceof FeatureCall)) {
            executeRequest(call);
            return true;
        }
        FeatureCall featureCall = (FeatureCall) call;
        com.google.android.gms.common.Feature missingFeature = findMissingFeature(featureCall.getRequiredFeatures(this));
        if (missingFeature == null) {
            executeRequest(call);
            return true;
        }
        String name = client.getClass().getName();
        String name2 = missingFeature.getName();
        long version = missingFeature.getVersion();
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(name).length() + 77 + String.valueOf(name2).length());
        stringBuilder.append(name);
        stringBuilder.append(StringTable.get(20636));
        stringBuilder.append(name2);
        stringBuilder.append(StringTable.get(20637));
        stringBuilder.append(version);
        stringBuilder.append(StringTable.get(20638));
        Log.w(StringTable.get(20639), stringBuilder.toString());
        // Waiting is allowed only when ApiManager.isMediaIdEnabled(holder) returns true and the
        // call agrees; otherwise the call fails at once with UnsupportedApiCallException.
        if (ApiManager.isMediaIdEnabled(holder) && featureCall.canWaitForFeature(this)) {
            FeatureRetry retry = new FeatureRetry(key, missingFeature, null);
            int indexOf = pendingRetries.indexOf(retry);
            // An existing wait for the same feature only has its message 15 pushed back. The 16
            // deadline and the failure report happen once, when the wait is first created.
            if (indexOf >= 0) {
                retry = pendingRetries.get(indexOf);
                ApiManager.getHandler(holder).removeMessages(15, retry);
                ApiManager manager = holder;
                ApiManager.getHandler(manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(manager), 15, retry), ApiManager.getStartDelayMs(holder));
            } else {
                pendingRetries.add(retry);
                ApiManager manager = holder;
                ApiManager.getHandler(manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(manager), 15, retry), ApiManager.getStartDelayMs(holder));
                ApiManager manager2 = holder;
                ApiManager.getHandler(manager2).sendMessageDelayed(Message.obtain(ApiManager.getHandler(manager2), 16, retry), ApiManager.getMaxDelayMs(holder));
                com.google.android.gms.common.ConnectionResult connectionResult = new com.google.android.gms.common.ConnectionResult(2, null);
                // Reports a ConnectionResult with code 2 to the manager's registration if this key
                // is pending there; otherwise isResolvableError is asked to handle it.
                if (!tryReportFailure(connectionResult)) {
                    holder.isResolvableError(connectionResult, clientId);
                }
            }
            return false;
        }
        featureCall.failWithException(new com.google.android.gms.common.api.UnsupportedApiCallException(missingFeature));
        return true;
    }

    /**
     * Marks the connection in progress and arms message 9 at the start delay and message 11 at the
     * max delay; cancelKeepAlive removes the same pair. It also clears the version checker's cache
     * and runs each registration's suspendTask.
     */
    private final void suspendClient(int cause) {
        clearLastResult();
        inProgress = true;
        gate.onSuspended(cause, client.getLastDisconnectMessage());
        ApiManager manager = holder;
        ApiManager.getHandler(manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(manager), 9, key), ApiManager.getStartDelayMs(holder));
        ApiManager manager2 = holder;
        ApiManager.getHandler(manager2).sendMessageDelayed(Message.obtain(ApiManager.getHandler(manager2), 11, key), ApiManager.getMaxDelayMs(holder));
        ApiManager.getVersionChecker(holder).clear();
        for (Registration registration : this.registrations.values()) {
            registration.suspendTask.run();
        }
    }

    /**
     * Holds the ApiManager lock while checking and reporting, so the registration and pending keys
     * are read together. Returns true only if this key was pending and the result was forwarded.
     */
    private final boolean tryReportFailure(com.google.android.gms.common.ConnectionResult result) {
        synchronized (ApiManager.getLock()) {
            ApiManager manager = holder;
            if (ApiManager.getRegistration(manager) != null
                    && ApiManager.getPendingKeys(manager).contains(key)) {
                ApiManager.getRegistration(holder).report(result, clientId);
                return true;
            }
            return false;
        }
    }

    public final void addConnectionListener(AvailabilityRequest callback) {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        pendingCallbacks.add(callback);
    }

    public final boolean requiresSignIn() {
        return client.requiresSignIn();
    }

    final boolean isClientConnected() {
        return client.isConnected();
    }

    /**
     * Queued calls are failed with STATUS_CANCELED before the unregister calls are enqueued, so
     * only those unregister calls remain. They take enqueue's normal path: sent if connected,
     * otherwise queued with a reconnect or a replay of a resolvable failure.
     */
    public final void disconnect() {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        failRequests(ApiManager.STATUS_CANCELED);
        gate.cancelAll();
        // The keys are copied to an array so the loop does not walk the live key set while enqueue
        // runs.
        for (onSpanRemoved.ApiKey<?> apiKey : this.registrations.keySet().toArray(new onSpanRemoved.ApiKey[0])) {
            enqueue(new UnregisterCall(apiKey, new PagerTitleStrip<>()));
        }
        notifyCallbacks(new com.google.android.gms.common.ConnectionResult(4));
        if (this.client.isConnected()) {
            // Only a still-connected client gets the DisconnectCallback added as a releasable.
            this.client.addReleasable(new DisconnectCallback(this));
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Runs inline on the handler looper; from any other thread the work is posted there, so
        // resumeRequests always runs on that looper.
        if (Looper.myLooper() == ApiManager.getHandler(holder).getLooper()) {
            resumeRequests();
        } else {
            ApiManager.getHandler(holder).post(new OnConnectedTask(this));
        }
    }

    public final void resumeIfNeeded() {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        if (inProgress) {
            connect();
        }
    }

    /**
     * Non-null only after a failure that arrived with an empty queue and before the next clear.
     */
    public final com.google.android.gms.common.ConnectionResult getConnectionResult() {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        return lastResult;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        if (Looper.myLooper() == ApiManager.getHandler(holder).getLooper()) {
            suspendClient(i);
        } else {
            ApiManager.getHandler(holder).post(new OnSuspendedTask(this, i));
        }
    }

    @Override
    public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
        handleConnectionFailure(connectionResult, null);
    }

    /**
     * Always stops the resolver, drops the stored result and cached version data, and tells
     * listeners first. It then picks one outcome: error code 4 fails all calls with the timeout
     * status; an empty queue stores the result; an exception fails all calls with it; otherwise
     * the status path below runs.
     */
    public final void handleConnectionFailure(com.google.android.gms.common.ConnectionResult result, Exception exception) {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(this.holder));
        ConnectionResolver resolver = this.resolver;
        if (resolver != null) {
            resolver.stop();
        }
        clearLastResult();
        ApiManager.getVersionChecker(this.holder).clear();
        notifyCallbacks(result);
        // Any failure of a RemoteClient except code 24 sets the manager suspended and posts
        // message 19 after 300000 ms, which is five minutes.
        if (client instanceof RemoteClient && result.getErrorCode() != 24) {
            ApiManager.setSuspended(this.holder, true);
            ApiManager manager = this.holder;
            ApiManager.getHandler(manager).sendMessageDelayed(ApiManager.getHandler(manager).obtainMessage(19), 300000L);
        }
        if (result.getErrorCode() == 4) {
            failRequests(ApiManager.getTimeoutStatus());
            return;
        }
        if (pendingRequests.isEmpty()) {
            lastResult = result;
            return;
        }
        if (exception != null) {
            Preconditions.checkHandlerLooper(ApiManager.getHandler(this.holder));
            failPending(null, exception, false);
            return;
        }
        // The first pass fails only type-2 calls. If others remain, the failure goes to the
        // registration, or else to isResolvableError; when that returns true, the calls stay
        // queued.
        if (ApiManager.isMediaIdEnabled(this.holder)) {
            failPending(ApiManager.createStatus(key, result), null, true);
            if (pendingRequests.isEmpty()) {
                return;
            }
            if (tryReportFailure(result)) {
                return;
            }
            if (!this.holder.isResolvableError(result, clientId)) {
                // Code 18, or a suspension already in progress, reschedules message 9 at the start
                // delay instead of failing the remaining calls.
                if (result.getErrorCode() == 18) {
                    inProgress = true;
                }
                if (inProgress) {
                    ApiManager manager = this.holder;
                    ApiManager.getHandler(manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(manager), 9, key), ApiManager.getStartDelayMs(this.holder));
                    return;
                }
                failRequests(ApiManager.createStatus(key, result));
            }
            return;
        }
        failRequests(ApiManager.createStatus(key, result));
    }

    /**
     * Disconnects the client with a message built from its class name and the result, then runs
     * the normal failure handling with no exception.
     */
    public final void reportConnectionFailure(com.google.android.gms.common.ConnectionResult connectionResult) {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        ApiDefinition.Client client = this.client;
        String name = client.getClass().getName();
        String valueOf = String.valueOf(connectionResult);
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(name).length() + 25 + String.valueOf(valueOf).length());
        stringBuilder.append(StringTable.get(20640));
        stringBuilder.append(name);
        stringBuilder.append(StringTable.get(20641));
        stringBuilder.append(valueOf);
        client.disconnect(stringBuilder.toString());
        handleConnectionFailure(connectionResult, null);
    }

    /**
     * Does nothing while the client is connected or connecting. An unavailable version or a thrown
     * exception goes to handleConnectionFailure, which fails queued calls or stores the result
     * when the queue is empty.
     */
    public final void connect() {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        if (!client.isConnected() && !client.isConnecting()) {
            try {
                ApiManager manager = holder;
                int availability = ApiManager.getVersionChecker(manager).resolve(ApiManager.getContext(manager), client);
                if (availability != 0) {
                    com.google.android.gms.common.ConnectionResult connectionResult = new com.google.android.gms.common.ConnectionResult(availability, null);
                    String className = client.getClass().getName();
                    String description = connectionResult.toString();
                    StringBuilder stringBuilder = new StringBuilder(String.valueOf(className).length() + 35 + description.length());
                    stringBuilder.append(StringTable.get(20642));
                    stringBuilder.append(className);
                    stringBuilder.append(StringTable.get(20643));
                    stringBuilder.append(description);
                    Log.w(StringTable.get(20644), stringBuilder.toString());
                    handleConnectionFailure(connectionResult, null);
                    return;
                }
            } catch (IllegalStateException e) {
                // IllegalStateException from the version check is reported as code 10 with the
                // exception attached, so any queued calls fail with that exception.
                handleConnectionFailure(new com.google.android.gms.common.ConnectionResult(10), e);
                return;
            }
            ApiManager manager = holder;
            ApiDefinition.Client client = this.client;
            ClientConnectionCallbacks callbacks = new ClientConnectionCallbacks(manager, client, key);
            if (client.requiresSignIn()) {
                // For sign-in clients the resolver is started with the same callbacks before the
                // client itself connects.
                Preconditions.checkNotNull(resolver).start(callbacks);
            }
            try {
                this.client.connect(callbacks);
            } catch (SecurityException e) {
                handleConnectionFailure(new com.google.android.gms.common.ConnectionResult(10), e);
            }
        }
    }

    /**
     * Fires only while a suspension is still in progress. It cancels the timers, fails every
     * queued call with status 21 when the availability check returns 18 and with 22 otherwise,
     * then disconnects.
     */
    public final void onResumeTimeout() {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        if (inProgress) {
            cancelKeepAlive();
            ApiManager manager = holder;
            failRequests(ApiManager.getAvailability(manager).isGooglePlayServicesAvailable(ApiManager.getContext(manager)) == 18
                    ? new com.google.android.gms.common.api.Status(21, StringTable.get(20645))
                    : new com.google.android.gms.common.api.Status(22, StringTable.get(20646)));
            client.disconnect(StringTable.get(20647));
        }
    }

    public final void clearLastResult() {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        this.lastResult = null;
    }

    /**
     * When connected, a call that is sent re-arms the idle timer, and one waiting for a feature is
     * queued. When disconnected, the call is queued first, so the failure handling below sees a
     * non-empty queue. A stored failure with a resolution is replayed at once; otherwise a connect
     * is started.
     */
    public final void enqueue(ApiCall call) {
        Preconditions.checkHandlerLooper(ApiManager.getHandler(holder));
        if (client.isConnected()) {
            if (trySendRequest(call)) {
                scheduleKeepAlive();
                return;
            }
            pendingRequests.add(call);
            return;
        }
        this.pendingRequests.add(call);
        if (this.lastResult == null || !this.lastResult.hasResolution()) {
            connect();
        } else {
            handleConnectionFailure(this.lastResult, null);
        }
    }

    /**
     * Returns true only when the client was disconnected for being idle, and re-arms the idle
     * check if tracked calls remain.
     */
    public final boolean canConnect() {
        return checkServiceAvailability(true);
    }

    final void incrementAttempts() {
        this.attempts++;
    }

    /**
     * Returns the live map, so callers' changes show up in resumeRequests, suspendClient and
     * disconnect.
     */
    public final Map<onSpanRemoved.ApiKey<?>, Registration> getRegistrations() {
        return registrations;
    }

    public final ApiDefinition.Client getClient() {
        return client;
    }

    final int getAttempts() {
        return attempts;
    }

    public final int getClientId() {
        return clientId;
    }

    @Override
    public final void onApiConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult, ApiDefinition<?> api, boolean z) {
        throw null;
    }

    // the flag is not used; the keep-alive is never rescheduled from here
    static boolean checkIdle(ApiConnection connection, boolean ignored) {
        return connection.checkServiceAvailability(false);
    }

    /**
     * These static helpers give other code in the package access to private methods and fields
     * without widening their visibility.
     */
    static void suspend(ApiConnection connection, int i) {
        connection.suspendClient(i);
    }

    static void failAll(ApiConnection connection, com.google.android.gms.common.api.Status status) {
        connection.failRequests(status);
    }

    static ApiKey keyOf(ApiConnection connection) {
        return connection.key;
    }

    static ApiDefinition.Client clientOf(ApiConnection connection) {
        return connection.client;
    }
}
