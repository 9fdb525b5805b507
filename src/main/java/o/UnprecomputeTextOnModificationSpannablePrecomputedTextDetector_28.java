package o;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import app.AuthClient;
import app.IAccountAccessor;
import internal.ApiConnectionCallback;

/**
 * The connecting state of the API client's state machine. begin binds every client (step 0: each
 * reports through its ApiConnectionCallback); when a client requires sign-in, a sign-in client is
 * built and signed in as well. Once every client has reported and sign-in is done, the clients
 * are connected with the signed-in account (step 1: they report through the holder). When all
 * have answered the holder moves to connected, or to disconnected with the failure of the highest
 * priority.
 */
public final class UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 implements getShort {
    /** Binding and connecting run off the looper, one task at a time. */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final ClientManager manager;
    private final Lock lock;
    final Context context;
    private ConnectionResult failure;
    private int failurePriority;
    private int step = 0;
    private int remaining;
    private final Bundle connectionHint = new Bundle();
    private final Set<ApiDefinition.ClientKey<?>> optionalSignInKeys = new HashSet<>();
    private AuthClient signInClient;
    private boolean signInFailureAllowed;
    private boolean signInNeeded;
    private boolean signedIn;
    private IAccountAccessor accountAccessor;
    private boolean saveAccount;
    private boolean saveAsDefault;
    private final ArrayList<Future<?>> tasks = new ArrayList<>();

    UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28(ClientManager manager) {
        this.manager = manager;
        this.lock = ClientManager.lockOf(manager);
        this.context = manager.context;
    }

    public static Lock getLock(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 state) {
        return state.lock;
    }

    public static ClientManager getStateManager(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 state) {
        return state.manager;
    }

    static compareTo getSettings(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 state) {
        return state.manager.settings;
    }

    static AuthClient getClient(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 state) {
        return state.signInClient;
    }

    /**
     * A sign-in failure without a resolution may be passed over when every client that needs
     * sign-in is optional.
     */
    static boolean checkResult(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 state, ConnectionResult result) {
        return state.signInFailureAllowed && !result.hasResolution();
    }

    static void access$2800(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 state, ConnectionResult result) {
        state.fail(result);
    }

    /**
     * True while the attempt is at the given step; a report for another step ends the attempt
     * with an internal error (8).
     */
    public static boolean access$2500(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 state, int step) {
        if (state.step != step) {
            state.fail(new ConnectionResult(8, null));
            return false;
        }
        return true;
    }

    /**
     * Sign-in finished: on success the account is kept and the clients are connected with it; a
     * failure that may be passed over drops the optional clients; any other ends the attempt.
     */
    static void access$2200(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 state, zak response) {
        if (!access$2500(state, 0)) {
            return;
        }
        ConnectionResult result = response.zaa();
        if (result.isSuccess()) {
            zav account = Checks.checkNotNull(response.zab());
            ConnectionResult accountResult = account.zaa();
            if (!accountResult.isSuccess()) {
                state.fail(accountResult);
                return;
            }
            state.signedIn = true;
            state.accountAccessor = IAccountAccessor.Stub.asInterface(Checks.checkNotNull(account.zab()).asBinder());
            state.saveAccount = account.zac();
            state.saveAsDefault = account.zad();
            state.advance();
        } else if (checkResult(state, result)) {
            state.clearState();
            state.advance();
        } else {
            state.fail(result);
        }
    }

    @Override
    public final void begin() {
        this.manager.failedConnections.clear();
        this.signInNeeded = false;
        this.failure = null;
        this.step = 0;
        this.signInFailureAllowed = true;
        this.signedIn = false;
        this.saveAccount = false;
        Map<ApiDefinition.Client, ApiConnectionCallback> callbacks = new HashMap<>();
        boolean signInApiAdded = false;
        for (ApiDefinition<?> api : this.manager.optionalApis.keySet()) {
            ApiDefinition.Client client = Checks.checkNotNull(this.manager.clients.get(api.getClientKey()));
            signInApiAdded |= api.getBaseBuilder().getPriority() == 1;
            boolean optional = this.manager.optionalApis.get(api);
            if (client.requiresSignIn()) {
                this.signInNeeded = true;
                if (optional) {
                    this.optionalSignInKeys.add(api.getClientKey());
                } else {
                    this.signInFailureAllowed = false;
                }
            }
            callbacks.put(client, new ApiConnectionCallback(this, api, optional));
        }
        // An added sign-in API signs in by itself.
        if (signInApiAdded) {
            this.signInNeeded = false;
        }
        if (this.signInNeeded) {
            compareTo settings = Checks.checkNotNull(this.manager.settings);
            ApiDefinition.ClientBuilder<? extends AuthClient, addListener> builder = Checks.checkNotNull(this.manager.signInBuilder);
            settings.setStatusCode(Integer.valueOf(System.identityHashCode(this.manager.apiClient)));
            ArrayReadWriteBuf signInCallbacks = new ArrayReadWriteBuf(this, null);
            this.signInClient = builder.buildClient(this.context, this.manager.apiClient.getLooper(), settings, settings.getListenerSettings(), signInCallbacks, signInCallbacks);
        }
        this.remaining = this.manager.clients.size();
        this.tasks.add(executor.submit(new codePoints(this, callbacks)));
    }

    @Override
    public final void connect() {
    }

    /**
     * Calls made while connecting wait in the API client's queue until it is connected.
     */
    @Override
    public final <A extends ApiDefinition.Client, T extends app.ResultHolder.ResultCallback<?, A>> T execute(T call) {
        this.manager.apiClient.pendingCalls.add(call);
        return call;
    }

    @Override
    public final boolean disconnect() {
        cancelTasks();
        resetSignIn(true);
        this.manager.setDisconnected(null);
        return true;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        if (access$2500(this, 1)) {
            if (bundle != null) {
                this.connectionHint.putAll(bundle);
            }
            if (isReadyToFinish()) {
                finishConnecting();
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, ApiDefinition<?> api, boolean optional) {
        if (access$2500(this, 1)) {
            handleConnectionFailure(result, api, optional);
            if (isReadyToFinish()) {
                finishConnecting();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        fail(new ConnectionResult(8, null));
    }

    /**
     * Records a client's failure. The reported failure is the one of the lowest priority value
     * among the required clients and those whose failure can be resolved.
     */
    public final void handleConnectionFailure(ConnectionResult result, ApiDefinition<?> api, boolean optional) {
        int priority = api.getBaseBuilder().getPriority();
        if ((!optional || result.hasResolution() || GoogleApiAvailabilityLight.getInstance().getErrorResolutionIntent(result.getErrorCode()) != null)
                && (this.failure == null || priority < this.failurePriority)) {
            this.failure = result;
            this.failurePriority = priority;
        }
        this.manager.failedConnections.put(api.getClientKey(), result);
    }

    /**
     * Counts one answer; true once every client has answered and none failed. A recorded failure
     * ends the attempt here instead.
     */
    public final boolean isReadyToFinish() {
        this.remaining--;
        if (this.remaining > 0) {
            return false;
        }
        if (this.remaining < 0) {
            fail(new ConnectionResult(8, null));
            return false;
        }
        if (this.failure != null) {
            fail(this.failure);
            return false;
        }
        return true;
    }

    /**
     * Moves to step 1 once every client has been bound and sign-in, if needed, is done: the
     * clients that did not fail are connected with the signed-in account.
     */
    public final void advance() {
        if (this.remaining != 0 || (this.signInNeeded && !this.signedIn)) {
            return;
        }
        ArrayList<ApiDefinition.Client> toConnect = new ArrayList<>();
        this.step = 1;
        this.remaining = this.manager.clients.size();
        for (ApiDefinition.ClientKey<?> key : this.manager.clients.keySet()) {
            if (!this.manager.failedConnections.containsKey(key)) {
                toConnect.add(this.manager.clients.get(key));
            } else if (isReadyToFinish()) {
                finishConnecting();
            }
        }
        if (!toConnect.isEmpty()) {
            this.tasks.add(executor.submit(new AccountTask(this, toConnect)));
        }
    }

    /**
     * A sign-in failure that was passed over: the optional clients needing sign-in count as
     * failed, and no scopes are granted.
     */
    final void clearState() {
        this.signInNeeded = false;
        this.manager.apiClient.scopes = Collections.emptySet();
        for (ApiDefinition.ClientKey<?> key : this.optionalSignInKeys) {
            if (!this.manager.failedConnections.containsKey(key)) {
                this.manager.failedConnections.put(key, new ConnectionResult(17, null));
            }
        }
    }

    private void finishConnecting() {
        this.manager.setConnected();
        cancelTasks();
        if (this.signInClient != null) {
            if (this.saveAccount) {
                this.signInClient.saveAccount(Checks.checkNotNull(this.accountAccessor), this.saveAsDefault);
            }
            resetSignIn(false);
        }
        for (ApiDefinition.ClientKey<?> key : this.manager.failedConnections.keySet()) {
            Checks.checkNotNull(this.manager.clients.get(key)).disconnect();
        }
        this.manager.connectionCallbacks.onConnected(this.connectionHint.isEmpty() ? null : this.connectionHint);
    }

    private void fail(ConnectionResult result) {
        // A client's recorded failure keeps its priority; any other failure has the lowest.
        this.manager.failureOrder = result == this.failure ? this.failurePriority : Integer.MAX_VALUE;
        cancelTasks();
        resetSignIn(!result.hasResolution());
        this.manager.setDisconnected(result);
        this.manager.connectionCallbacks.onConnectionFailed(result);
    }

    private void cancelTasks() {
        for (Future<?> task : this.tasks) {
            task.cancel(true);
        }
        this.tasks.clear();
    }

    private void resetSignIn(boolean forgetAccount) {
        AuthClient client = this.signInClient;
        if (client != null) {
            if (client.isConnected() && forgetAccount) {
                client.clearAccount();
            }
            client.disconnect();
            this.accountAccessor = null;
        }
    }

    private Set<Scope> requiredScopes() {
        compareTo settings = this.manager.settings;
        return settings == null ? Collections.<Scope>emptySet() : new HashSet<>(settings.getScopes());
    }

    /**
     * Grants the required scopes to the API client and connects the given clients with the
     * signed-in account and those scopes.
     */
    private static final class AccountTask extends AbstractLockedTask {
        private final ArrayList<ApiDefinition.Client> clients;

        AccountTask(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 state, ArrayList<ApiDefinition.Client> clients) {
            super(state, null);
            this.clients = clients;
        }

        @Override
        protected final void doWork() {
            Set<Scope> scopes = this.detector.requiredScopes();
            this.detector.manager.apiClient.scopes = scopes;
            for (ApiDefinition.Client client : this.clients) {
                client.getRemoteService(this.detector.accountAccessor, scopes);
            }
        }
    }
}
