/*
 * Defines an abstract connection client: subclasses implement the connection methods, and the
 * other operations throw UnsupportedOperationException by default. The Builder collects APIs,
 * scopes and callbacks. build then turns each added API into a client through that API's client
 * builder and checks the rules for an exclusive sign-in client. It wraps everything in an
 * ApiClientImpl, records it in a static weakly held set, and registers it with the owner's
 * auto-manager when a request id was set.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import hooks.android.w;
import com.google.android.gms.common.api.internal.LifecycleActivity;

import common.CompactMap;
import o.ApiDefinition;
import o.ConnectionCallbackRelay;
import o.addListener;
import o.compareTo;
import o.excludeTarget;
import o.isKey;

@Deprecated
public abstract class ApiClient {
    /**
     * Weak keys let built clients be garbage-collected without explicit removal, but the set is
     * not synchronized, so writers lock on it as build does.
     */
    private static final Set<ApiClient> instances = Collections.newSetFromMap(new WeakHashMap());

    /**
     * The default operations below are unsupported unless a subclass overrides them.
     */
    public <A extends ApiDefinition.Client, T extends ResultHolder.ResultCallback<?, A>> T execute(T call) {
        throw new UnsupportedOperationException();
    }

    public <A extends ApiDefinition.Client, T extends ResultHolder.ResultCallback<?, A>> T enqueue(T call) {
        throw new UnsupportedOperationException();
    }

    public void attachHandle(internal.PendingRelease handle) {
        throw new UnsupportedOperationException();
    }

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public void detachHandle(internal.PendingRelease handle) {
        throw new UnsupportedOperationException();
    }

    public <C extends ApiDefinition.Client> C getClient(ApiDefinition.ClientKey<C> key) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the shared set itself, so any code that changes or iterates it must synchronize on
     * the returned set.
     */
    static Set getInstances() {
        return instances;
    }

    public abstract void registerConnectionFailedListener(ConnectionFailedListener listener);

    public abstract boolean isConnected();

    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean hasConnectionCallbacks(ConnectionCallbacks callbacks);

    public abstract boolean isBound();

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract void unregisterConnectionFailedListener(ConnectionFailedListener listener);

    @Deprecated
    public static final class Builder {
        private ConnectionFailedListener failedListener;
        private LifecycleActivity owner;
        private Account account;
        private int clientId = 0;
        private final Context context;
        private Looper looper;
        private String packageName;
        private String className;
        private final Set<Scope> requiredScopes = new HashSet();
        private final Set<Scope> optionalScopes = new HashSet();
        private final Map<ApiDefinition<?>, isKey> apiClients = new CompactMap();
        private View view;
        /**
         * Maps each added API to its options; addApi stores null here, and build rejects an empty
         * map.
         */
        private final Map<ApiDefinition<?>, ApiDefinition.Options> apiOptions = new CompactMap();
        /**
         * Stays -1 unless set, and build registers with the auto-manager only for values of zero
         * or more.
         */
        private int requestId = -1;
        private AvailabilityChecker flags = AvailabilityChecker.INSTANCE;
        private ApiDefinition.ClientBuilder<? extends AuthClient, addListener> clientBuilder = excludeTarget.values;
        /**
         * Handed directly to the built client's constructor.
         */
        public final ArrayList<ConnectionCallbacks> connectionCallbacks = new ArrayList();
        public final ArrayList<ConnectionFailedListener> connectionFailedListeners = new ArrayList();

        /**
         * Uses the context's main looper by default and records the package name and the context's
         * runtime class name for the client configuration.
         */
        public Builder(Context context) {
            this.context = context;
            this.looper = context.getMainLooper();
            this.packageName = context.getPackageName();
            this.className = context.getClass().getName();
        }

        /**
         * Throws IllegalArgumentException when no API was added and IllegalStateException when the
         * exclusive-client rules are broken; otherwise it returns the new ApiClientImpl.
         */
        public final ApiClient build() {
            boolean hasApis = !this.apiOptions.isEmpty();
            String noApisMessage = w.a(26362);
            if (!hasApis) {
                throw new IllegalArgumentException(noApisMessage);
            }
            addListener defaultOptions = addListener.values;
            addListener accountOptions;
            // Options stored for the sign-in API are used. In any other case the default options
            // applies.
            if (this.apiOptions.containsKey(excludeTarget.getCharacterSetECIByValue)) {
                accountOptions = (addListener) this.apiOptions.get(excludeTarget.getCharacterSetECIByValue);
            } else {
                accountOptions = defaultOptions;
            }

            // This shared configuration, which carries the sign-in options chosen above, goes to
            // every client builder below and to the final client.
            compareTo config = new compareTo(this.account, this.requiredScopes, this.apiClients, this.clientId,
                    this.view, this.packageName, this.className, accountOptions);
            Map settingsByApi = config.apiOptions;
            Map connectedApis = new CompactMap();
            Map clients = new CompactMap();
            ArrayList<ConnectionCallbackRelay> relays = new ArrayList();
            ApiDefinition exclusiveApi = null;
            // Records whether a priority-1 builder's API came with options; each such API
            // overwrites it, so the last one in iteration order decides.
            boolean priorityApiHasOptions = false;

            for (ApiDefinition<?> api : this.apiOptions.keySet()) {
                ApiDefinition.Options options = this.apiOptions.get(api);
                boolean hasSettings;
                // An API counts as having settings when the configuration holds an entry for it,
                // and this flag is stored per API and given to its relay.
                if (settingsByApi.get(api) != null) {
                    hasSettings = true;
                } else {
                    hasSettings = false;
                }

                connectedApis.put(api, hasSettings);
                // The same relay is passed as both callback arguments, so one object receives the
                // connection and failure events for this API.
                ConnectionCallbackRelay relay = new ConnectionCallbackRelay(api, hasSettings);
                relays.add(relay);
                ApiDefinition.ClientBuilder<?, ?> builder = api.getClientBuilder();
                if (builder == null) {
                    // This is reached for an API left in the options map by an addApi call that
                    // failed on its missing builder.
                    throw new NullPointerException(w.a(26364));
                }

                ApiDefinition.Client client = ((ApiDefinition.ClientBuilder) builder).buildClientDeprecated(this.context, this.looper,
                        config, options, relay, relay);
                // Clients are keyed by each API's client key, not by the API itself.
                clients.put(api.getClientKey(), client);
                if (builder.getPriority() == 1) {
                    priorityApiHasOptions = options != null;
                }

                // At most one added API may build an exclusive client.
                if (client.providesSignIn()) {
                    if (exclusiveApi != null) {
                        String name = api.name;
                        String otherName = exclusiveApi.name;
                        // The capacity is the two names' lengths plus room for the fixed separator
                        // text, and the message names both conflicting APIs.
                        StringBuilder message = new StringBuilder(String.valueOf(name).length() + 21
                                + String.valueOf(otherName).length()).append(name).append(w.a(26363))
                                .append(otherName);
                        throw new IllegalStateException(message.toString());
                    }
                    exclusiveApi = api;
                }
            }

            // The extra rules below apply only when one API produced an exclusive client.
            if (exclusiveApi != null) {
                // An exclusive client can't be combined with non-null options on a priority-1 API.
                if (priorityApiHasOptions) {
                    String name = exclusiveApi.name;
                    StringBuilder message = new StringBuilder(String.valueOf(name).length() + 82)
                            .append(w.a(26367)).append(name).append(w.a(26368));
                    throw new IllegalStateException(message.toString());
                }

                // Building with an exclusive client fails when an account was set on this builder.
                boolean noAccount = this.account == null;
                Object[] accountArgs = {exclusiveApi.name};
                String accountMessage = w.a(26365);
                if (!noAccount) {
                    throw new IllegalStateException(String.format(accountMessage, accountArgs));
                }

                // Required and optional scopes must match; addApi adds each builder's scopes to
                // both sets, so they stay equal when filled through it.
                boolean sameScopes = this.requiredScopes.equals(this.optionalScopes);
                Object[] scopeArgs = {exclusiveApi.name};
                String scopeMessage = w.a(26366);
                if (!sameScopes) {
                    throw new IllegalStateException(String.format(scopeMessage, scopeArgs));
                }
            }

            // The mode is computed from every built client and passed to the implementation.
            int mode = ApiClientImpl.selectMode(clients.values(), true);
            Context context = this.context;
            ApiClientImpl apiClient = new ApiClientImpl(context, new ReentrantLock(), this.looper, config, this.flags,
                    this.clientBuilder, connectedApis, this.connectionCallbacks, this.connectionFailedListeners, clients,
                    this.requestId, mode, relays);
            // Locks the shared weak set, because concurrent builds would otherwise change an
            // unsynchronized set.
            synchronized (ApiClient.getInstances()) {
                ApiClient.getInstances().add(apiClient);
            }

            // This is skipped with the default id of -1; otherwise the client is registered under
            // the id together with the failure listener.
            if (this.requestId >= 0) {
                AutoManager.of(this.owner).register(this.requestId, apiClient, this.failedListener);
            }

            return apiClient;
        }

        /**
         * A null api throws NullPointerException. The api is stored with null options before the
         * builder check, so a call that then fails on a null builder still leaves it in
         * apiOptions. The builder's required scopes go into both scope sets, and duplicates
         * collapse.
         */
        public final Builder addApi(ApiDefinition<? extends ApiDefinition.Options.NoOptions> api) {
            if (api == null) {
                throw new NullPointerException(w.a(26370));
            } else {
                this.apiOptions.put(api, null);
                ApiDefinition.ClientBuilder<?, ? extends ApiDefinition.Options.NoOptions> builder = api.getClientBuilder();
                if (builder != null) {
                    // Scopes are requested with null options, which matches the null stored for
                    // this API.
                    List scopes = ((ApiDefinition.BaseClientBuilder) builder).getRequiredScopes(null);
                    this.optionalScopes.addAll(scopes);
                    this.requiredScopes.addAll(scopes);
                    return this;
                } else {
                    throw new NullPointerException(w.a(26369));
                }
            }
        }
    }

    @Deprecated
    public interface ConnectionCallbacks extends BaseConnectionCallbacks {
    }

    @Deprecated
    public interface ConnectionFailedListener extends BaseConnectionFailedListener {
    }
}
