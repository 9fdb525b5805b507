/*
 * Coordinates one client connection over a map of API clients, and hands the real connect,
 * disconnect and call work to a delegate chosen once per sign-in mode (1, 2 or 3). connect settles
 * the mode, initializeMode builds the delegate, and finishConnection enables callbacks and starts
 * it. Calls come in through enqueue, which holds them in pendingCalls until onConnected replays
 * them, or through execute, which needs a delegate. A suspension with cause 1 opens a resume phase
 * marked by sessionStarted, with two delayed handler messages and an optional update receiver, all
 * torn down by cancelReconnect. The shared lock guards this state and is taken again while already
 * held.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import hooks.android.StringTable;
import o.ApiDefinition;
import o.ClientManager;
import o.ConnectionCallbackRelay;
import o.FailureListener;
import o.PendingCall;
import o.ResultRegistration;
import o.addListener;
import o.compareTo;
import o.limit;

public final class ApiClientImpl extends ApiClient implements ConnectionEvents {
    private final Context context;
    final Lock lock;
    /**
     * Holds the registered connection callbacks and failure listeners; finishConnection enables
     * their delivery, while a suspension, a reported failure or a disconnect disables it.
     */
    private final ClientEventManager handler;
    private final Looper looper;
    /**
     * When zero or more, the constructor presets signInMode from its i argument and connect only
     * checks it; when negative, connect picks the mode with selectMode.
     */
    private final int requestedMode;
    final ApiDefinition.ClientBuilder<? extends AuthClient, addListener> connectionBuilder;
    private final AvailabilityChecker factory;
    final compareTo clientSettings;
    public final Map<ApiDefinition.ClientKey<?>, ApiDefinition.Client> clients;
    /**
     * Set by suspendConnection from factory.registerUpdateReceiver; released and cleared only in
     * cancelReconnect.
     */
    com.google.android.gms.common.api.internal.zabx reconnectTask;
    private final ArrayList<ConnectionCallbackRelay> pendingTasks;
    /**
     * True from a cause-1 suspension until cancelReconnect runs; while set, execute fails calls
     * instead of running them, and onConnectionFailed reports nothing.
     */
    volatile boolean sessionStarted;
    /**
     * Null until initializeMode first runs; isConnected, isBound and enqueue treat null as not
     * connected.
     */
    private ClientDelegate delegate = null;
    /**
     * Calls accepted by enqueue while not connected; emptied by onConnected, by execute during a
     * resume, and by disconnect, which cancels them.
     */
    public final Queue<ResultHolder.ResultCallback<?, ?>> pendingCalls = new LinkedList();
    // Shorter connection timeout on wearable devices
    private long connectionTimeoutMs = true != DeviceInfo.isWearable() ? 120000 : 10000;
    /**
     * Delay for message 2 posted by suspendConnection; connectionTimeoutMs delays message 1.
     */
    private long retryDelayMs = 5000;
    public Set<com.google.android.gms.common.api.Scope> scopes = new HashSet();
    private final StatusRegistry statusRegistry = new StatusRegistry();
    /**
     * Once set, initializeMode rejects any different mode with an IllegalStateException.
     */
    private Integer signInMode = null;
    /**
     * Created on the first attachHandle; detachHandle resets the delegate when it removes the last
     * entry.
     */
    public Set<internal.PendingRelease> connectionListeners = null;
    private final EventState connectionCallbacks = new ClientEventState(this);
    public final o.createByteVector statusDispatcher;
    /**
     * Runs on the client's looper; only messages 1 and 2 are posted to it or removed from it here.
     */
    private final limit timeoutHandler;
    final Map<ApiDefinition<?>, Boolean> scopeMap;

    /**
     * Listeners from both lists are registered with handler before any connect; the delegate is
     * not built here but in connect.
     */
    public ApiClientImpl(Context context, Lock lock, Looper looper, compareTo clientSettings, AvailabilityChecker factory, ApiDefinition.ClientBuilder<? extends AuthClient, addListener> connectionBuilder, Map<ApiDefinition<?>, Boolean> scopeMap, List<ApiClient.ConnectionCallbacks> list, List<ApiClient.ConnectionFailedListener> list1, Map<ApiDefinition.ClientKey<?>, ApiDefinition.Client> clients, int requestedMode, int i, ArrayList<ConnectionCallbackRelay> pendingTasks) {
        this.context = context;
        this.lock = lock;
        this.handler = new ClientEventManager(looper, this.connectionCallbacks);
        this.looper = looper;
        this.timeoutHandler = new limit(this, looper);
        this.factory = factory;
        this.requestedMode = requestedMode;
        // A non-negative requestedMode fixes the mode now; e.g. requestedMode 0 with i 2 makes
        // connect use mode 2 without calling selectMode.
        if (requestedMode >= 0) {
            this.signInMode = Integer.valueOf(i);
        }
        this.scopeMap = scopeMap;
        this.clients = clients;
        this.pendingTasks = pendingTasks;
        this.statusDispatcher = new o.createByteVector();
        Iterator<ApiClient.ConnectionCallbacks> it = list.iterator();
        while (it.hasNext()) {
            this.handler.registerCallback(it.next());
        }
        Iterator<ApiClient.ConnectionFailedListener> it2 = list1.iterator();
        while (it2.hasNext()) {
            this.handler.registerFailureListener(it2.next());
        }
        this.clientSettings = clientSettings;
        this.connectionBuilder = connectionBuilder;
    }

    /**
     * The mode may be set only once; asking for a different one throws. The delegate is also built
     * only once, so later calls just confirm the mode. Mode 2 with a client that requires sign-in
     * gets a core.ConnectionManager; mode 1 needs at least one client requiring sign-in and none
     * providing it; every other case gets an o.ClientManager.
     */
    private final void initializeMode(int i) {
        Integer num = this.signInMode;
        if (num == null) {
            this.signInMode = Integer.valueOf(i);
        } else if (num.intValue() != i) {
            String modeToString = modeToString(i);
            String modeToString2 = modeToString(this.signInMode.intValue());
            // The capacity is only a size hint, covering both mode names plus 51 for the fixed
            // text; the builder grows if that is too small.
            StringBuilder sb = new StringBuilder(modeToString.length() + 51 + modeToString2.length());
            sb.append(StringTable.get(24594));
            sb.append(modeToString);
            sb.append(StringTable.get(24595));
            sb.append(modeToString2);
            throw new IllegalStateException(sb.toString());
        }
        if (this.delegate != null) {
            return;
        }
        boolean z = false;
        boolean z2 = false;
        // z ends true if any client requires sign-in and z2 if any provides it; an empty map
        // leaves both false.
        for (ApiDefinition.Client client : this.clients.values()) {
            z |= client.requiresSignIn();
            z2 |= client.providesSignIn();
        }
        int intValue = this.signInMode.intValue();
        if (intValue != 1) {
            if (intValue == 2 && z) {
                this.delegate = core.ConnectionManager.create(this.context, this, this.lock, this.looper, this.factory, this.clients, this.clientSettings, this.scopeMap, this.connectionBuilder, this.pendingTasks);
                return;
            }
        } else if (!z) {
            throw new IllegalStateException(StringTable.get(24593));
        } else {
            if (z2) {
                throw new IllegalStateException(StringTable.get(24592));
            }
        }
        // Reached for mode 3, for mode 2 when no client requires sign-in, and for mode 1 once both
        // checks pass.
        Context context = this.context;
        Lock lock = this.lock;
        Looper looper = this.looper;
        AvailabilityChecker checker = this.factory;
        Map<ApiDefinition.ClientKey<?>, ApiDefinition.Client> map = this.clients;
        compareTo settings = this.clientSettings;
        Map<ApiDefinition<?>, Boolean> map2 = this.scopeMap;
        ApiDefinition.ClientBuilder<? extends AuthClient, addListener> builder = this.connectionBuilder;
        ArrayList<ConnectionCallbackRelay> arrayList = this.pendingTasks;
        ClientManager standardDelegate = new ClientManager(context, this, lock, looper, checker, map, settings, map2, builder, arrayList, this);
        this.delegate = standardDelegate;
    }

    /**
     * Reconnects only while a resume is pending, but unlike finishDisconnection it leaves
     * sessionStarted, the delayed messages and reconnectTask in place.
     */
    public static void resumeIfPending(ApiClientImpl manager) {
        manager.lock.lock();
        try {
            if (manager.sessionStarted) {
                manager.finishConnection();
            }
        } finally {
            manager.lock.unlock();
        }
    }

    /**
     * Callbacks are enabled before connect so that events raised while connecting reach listeners;
     * the delegate must already exist, which connect ensures through initializeMode.
     */
    final void finishConnection() {
        this.handler.enableCallbacks();
        Preconditions.checkNotNull(this.delegate).connect();
    }

    /**
     * Returns 3 when no client requires sign-in, 2 when some client requires it, some client
     * provides it and z is true, and 1 otherwise; e.g. one client requiring and another providing
     * sign-in gives 2 with z true and 1 with z false.
     */
    public static int selectMode(Iterable<ApiDefinition.Client> iterable, boolean z) {
        boolean z2 = false;
        boolean z3 = false;
        for (ApiDefinition.Client client : iterable) {
            z2 |= client.requiresSignIn();
            z3 |= client.providesSignIn();
        }
        if (z2) {
            return (z3 && z) ? 2 : 1;
        }
        return 3;
    }

    /**
     * Ends a pending resume and reconnects in one step under the lock; when no resume is pending,
     * nothing happens.
     */
    public static void finishDisconnection(ApiClientImpl manager) {
        manager.lock.lock();
        try {
            if (manager.cancelReconnect()) {
                manager.finishConnection();
            }
        } finally {
            manager.lock.unlock();
        }
    }

    /**
     * Returns whether a resume was pending, so callers act only on that transition; a second call
     * finds the flag cleared and returns false without touching anything.
     */
    public final boolean cancelReconnect() {
        if (!this.sessionStarted) {
            return false;
        }
        this.sessionStarted = false;
        this.timeoutHandler.removeMessages(2);
        this.timeoutHandler.removeMessages(1);
        com.google.android.gms.common.api.internal.zabx task = this.reconnectTask;
        if (task != null) {
            task.zab();
            this.reconnectTask = null;
        }
        return true;
    }

    /**
     * Unlike execute, a call made while not connected waits in pendingCalls, which onConnected
     * replays through execute; a call for an API not added here is rejected at once.
     */
    @Override
    public final <A extends ApiDefinition.Client, T extends ResultHolder.ResultCallback<?, A>> T enqueue(T call) {
        // The API check runs before the lock is taken, so a call for an unknown client throws
        // without touching the queue.
        checkApiAdded(call);
        this.lock.lock();
        try {
            ClientDelegate current = this.delegate;
            // A missing delegate counts as not connected, so calls made before the first connect
            // are queued too.
            if (current == null || !current.isConnected()) {
                this.pendingCalls.add(call);
                return call;
            }
            return execute(call);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Unlike enqueue, this needs the delegate and throws before the first connect; outside a
     * resume it returns whatever object the delegate's execute returns.
     */
    @Override
    public final <A extends ApiDefinition.Client, T extends ResultHolder.ResultCallback<?, A>> T execute(T of) {
        checkApiAdded(of);
        this.lock.lock();
        try {
            ClientDelegate current = this.delegate;
            if (current == null) {
                throw new IllegalStateException(StringTable.get(24599));
            }
            if (this.sessionStarted) {
                // While resuming, queued calls are failed instead of executed
                this.pendingCalls.add(of);
                // The new call joins the queue first, so it is failed with the earlier ones,
                // oldest first; each call goes to statusDispatcher before it is completed with
                // RESULT_INTERNAL_ERROR, and the caller gets back its own call, already completed.
                while (!this.pendingCalls.isEmpty()) {
                    ResultHolder.ResultCallback<?, ?> remove = this.pendingCalls.remove();
                    this.statusDispatcher.values(remove);
                    remove.complete(com.google.android.gms.common.api.Status.RESULT_INTERNAL_ERROR);
                }
            } else {
                of = current.execute(of);
            }
            return of;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * The client key from takeResult must be in clients; the API name, or a fallback text when
     * getClient returns null, is used only in the failure message, whose capacity is the name
     * length plus 65.
     */
    private void checkApiAdded(ResultHolder.ResultCallback<?, ?> of) {
        ApiDefinition api = of.getClient();
        boolean containsKey = this.clients.containsKey(of.takeResult());
        String values = api != null ? api.getName() : StringTable.get(24596);
        Preconditions.checkArgument(containsKey, new StringBuilder(String.valueOf(values).length() + 65).append(StringTable.get(24597)).append(values).append(StringTable.get(24598)).toString());
    }

    /**
     * Fails when the key is absent; the cast is unchecked and relies on the key's type parameter
     * matching the stored client.
     */
    @Override
    public final <C extends ApiDefinition.Client> C getClient(ApiDefinition.ClientKey<C> key) {
        ApiDefinition.Client client = this.clients.get(key);
        Preconditions.checkNotNull(client, StringTable.get(24607));
        return (C) client;
    }

    @Override
    public final boolean hasConnectionCallbacks(ApiClient.ConnectionCallbacks callback) {
        return this.handler.isCallbackRegistered(callback);
    }

    @Override
    public final void attachHandle(internal.PendingRelease listener) {
        this.lock.lock();
        try {
            if (this.connectionListeners == null) {
                this.connectionListeners = new HashSet();
            }
            this.connectionListeners.add(listener);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Logs a wtf with a stack trace when no handle was ever attached or this one is not in the
     * set; removing the last handle resets the delegate, if there is one.
     */
    @Override
    public final void detachHandle(internal.PendingRelease listener) {
        this.lock.lock();
        try {
            Set<internal.PendingRelease> set = this.connectionListeners;
            String str = StringTable.get(24604);
            if (set == null) {
                final Exception exc = new Exception();
                Log.wtf(str, StringTable.get(24605), exc);
            } else if (set.remove(listener)) {
                // Taking the already held lock again needs a reentrant lock; connect relies on the
                // same.
                this.lock.lock();
                boolean hasListeners;
                try {
                    hasListeners = this.connectionListeners != null && !this.connectionListeners.isEmpty();
                } finally {
                    this.lock.unlock();
                }
                if (!hasListeners) {
                    ClientDelegate current = this.delegate;
                    if (current != null) {
                        current.reset();
                    }
                }
            } else {
                final Exception exc2 = new Exception();
                Log.wtf(str, StringTable.get(24606), exc2);
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final Looper getLooper() {
        return this.looper;
    }

    /**
     * With a negative requestedMode, a mode is picked once from the clients, and a stored mode of
     * 2 is rejected in that case; any mode outside 1 to 3 fails the argument check before
     * initializeMode runs.
     */
    @Override
    public final void connect() {
        this.lock.lock();
        try {
            boolean z = true;
            if (this.requestedMode >= 0) {
                Preconditions.checkState(this.signInMode != null, StringTable.get(24601));
            } else {
                Integer num = this.signInMode;
                if (num == null) {
                    // Passing false means selectMode yields only 1 or 3 here, never 2.
                    this.signInMode = Integer.valueOf(selectMode(this.clients.values(), false));
                } else if (num.intValue() == 2) {
                    throw new IllegalStateException(StringTable.get(24603));
                }
            }
            int intValue = Preconditions.checkNotNull(this.signInMode).intValue();
            this.lock.lock();
            try {
                if (intValue != 3 && intValue != 1 && intValue != 2) {
                    z = false;
                }
                Preconditions.checkArgument(z, new StringBuilder(33).append(StringTable.get(24602)).append(intValue).toString());
                initializeMode(intValue);
                finishConnection();
            } finally {
                this.lock.unlock();
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * The delegate disconnects before the queued calls are cancelled and the queue is cleared;
     * only a client that has built a delegate ends a pending resume and turns off callbacks.
     */
    @Override
    public final void disconnect() {
        this.lock.lock();
        try {
            this.statusDispatcher.valueOf();
            ClientDelegate current = this.delegate;
            if (current != null) {
                current.disconnect();
            }
            this.statusRegistry.clear();
            for (PendingCall call : this.pendingCalls) {
                // Each queued call has its cancel token cleared before it is cancelled.
                call.setCancelToken((ResultRegistration) null);
                call.cancel();
            }
            this.pendingCalls.clear();
            if (this.delegate != null) {
                cancelReconnect();
                this.handler.disableCallbacks();
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnected() {
        ClientDelegate current = this.delegate;
        return current != null && current.isConnected();
    }

    /**
     * Reports the delegate's isConnecting, not isConnected; false before the first connect.
     */
    @Override
    public final boolean isBound() {
        ClientDelegate current = this.delegate;
        return current != null && current.isConnecting();
    }

    final String dumpToString() {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        dump(StringTable.get(24600), null, printWriter, null);
        return writer.toString();
    }

    /**
     * Writes the prefix, the context, sessionStarted, the queued-call count and the dispatcher's
     * value count, then lets the delegate append its own state with the same prefix.
     */
    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        printWriter.append(str).append(StringTable.get(24608)).println(this.context);
        printWriter.append((CharSequence) str).append(StringTable.get(24609)).print(this.sessionStarted);
        printWriter.append(StringTable.get(24610)).print(this.pendingCalls.size());
        printWriter.append(StringTable.get(24611)).println(this.statusDispatcher.values.size());
        ClientDelegate current = this.delegate;
        if (current != null) {
            current.dump(str, fileDescriptor, printWriter, strArr);
        }
    }

    @Override
    public final void registerConnectionFailedListener(ApiClient.ConnectionFailedListener listener) {
        this.handler.registerFailureListener(listener);
    }

    @Override
    public final void unregisterConnectionFailedListener(ApiClient.ConnectionFailedListener listener) {
        this.handler.unregisterFailureListener(listener);
    }

    /**
     * The resume is kept only when the factory says the error code may come from an update in
     * progress, and then the failure is not reported. Any other error ends the resume and reaches
     * the failure listeners, after which callbacks are disabled.
     */
    @Override
    public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
        if (!this.factory.isPossiblyUpdating(this.context, connectionResult.getErrorCode())) {
            cancelReconnect();
        }
        if (!this.sessionStarted) {
            this.handler.onConnectionFailure(connectionResult);
            this.handler.disableCallbacks();
        }
    }

    /**
     * Calls queued earlier are replayed through execute in arrival order before success callbacks
     * run.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        // If sessionStarted is still set, execute fails these calls with RESULT_INTERNAL_ERROR
        // instead of running them.
        while (!this.pendingCalls.isEmpty()) {
            execute(this.pendingCalls.remove());
        }
        this.handler.onConnectionSuccess(bundle);
    }

    /**
     * Only cause 1 with z false starts a resume, and only once until cancelReconnect, so a second
     * such suspension leaves the timers alone; cause 2 reconnects at once after listeners hear of
     * the suspension.
     */
    @Override
    public final void suspendConnection(int i, boolean z) {
        if (i == 1 && !z && !this.sessionStarted) {
            this.sessionStarted = true;
            if (this.reconnectTask == null && !DeviceInfo.isWearable()) {
                // If registering throws SecurityException, reconnectTask stays null and the resume
                // relies on the timers alone.
                try {
                    this.reconnectTask = this.factory.registerUpdateReceiver(this.context.getApplicationContext(), new o.WeakFloatHolder(this));
                } catch (SecurityException unused) {
                }
            }
            // Message 1 fires after connectionTimeoutMs (120000 ms, or 10000 on a wearable) and
            // message 2 after retryDelayMs (5000 ms).
            limit handler1 = this.timeoutHandler;
            handler1.sendMessageDelayed(handler1.obtainMessage(1), this.connectionTimeoutMs);
            limit handler2 = this.timeoutHandler;
            handler2.sendMessageDelayed(handler2.obtainMessage(2), this.retryDelayMs);
        }
        // Iterates over an array copy so that finishing a call may change the dispatcher's
        // collection; on every suspension, each call held there is finished with F.
        for (PendingCall call : this.statusDispatcher.values.toArray(new PendingCall[0])) {
            call.finishWith(o.createByteVector.F);
        }
        this.handler.onConnectionSuspended(i);
        this.handler.disableCallbacks();
        if (i == 2) {
            finishConnection();
        }
    }

    /**
     * Maps modes 1, 2 and 3 to their names and any other value to a fallback text.
     */
    static String modeToString(int i) {
        if (i == 1) {
            return StringTable.get(24591);
        }
        if (i != 2) {
            return i != 3 ? StringTable.get(24588) : StringTable.get(24589);
        }
        return StringTable.get(24590);
    }
}
