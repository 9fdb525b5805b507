/*
 * Forms the base for service clients that carry an account and a set of scopes taken from
 * ClientSettings. Constructors fill in the binder and availability singletons, wrap the handlers
 * in adapters and pass the client name to the base. The scopes are run once through filterScopes,
 * which subclasses may override, and checked before being stored. requiresAccount decides whether
 * the stored scopes are offered as requested scopes.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import hooks.android.StringTable;

public abstract class ScopedServiceClient<T extends IInterface> extends BaseServiceClient<T> implements ApiDefinition.Client, ClientExtension {
    private final ClientSettings clientSettings;
    private final Account account;
    private final Set<Scope> scopes;

    @Deprecated
    public ScopedServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings, LegacyClient.ConnectionCallbacks connectionCallbacks, LegacyClient.FailureListener failureListener) {
        this(context, looper, serviceId, settings, (ConnectionHandler) connectionCallbacks, (FailureHandler) failureListener);
    }

    public ScopedServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionHandler connectionHandler, FailureHandler failureHandler) {
        // Handlers pass through Preconditions.checkNotNull here. The protected constructor accepts null
        // and gives the base null instead of an adapter.
        this(context, looper, ServiceBinder.getInstance(context), ServiceAvailability.getInstance(), serviceId, settings, Preconditions.checkNotNull(connectionHandler), Preconditions.checkNotNull(failureHandler));
    }

    /**
     * settings is dereferenced before anything is stored, so null settings fails with a
     * NullPointerException; the account and scopes are read once at construction.
     */
    protected ScopedServiceClient(Context context, Looper looper, ServiceBinder binder, ServiceAvailability availability, int serviceId, ClientSettings settings, ConnectionHandler connectionHandler, FailureHandler failureHandler) {
        super(context, looper, binder, availability, serviceId, connectionHandler == null ? null : new ConnectionHandlerAdapter(connectionHandler), failureHandler == null ? null : new FailureHandlerAdapter(failureHandler), settings.getClientName());
        this.clientSettings = settings;
        this.account = settings.getAccount();
        this.scopes = validateScopes(settings.getScopes());
    }

    // filterScopes may only narrow the given scopes, never add new ones
    private final Set<Scope> validateScopes(Set<Scope> set) {
        Set<Scope> filteredScopes = filterScopes(set);
        for (Scope scope : filteredScopes) {
            // Throws when filterScopes returned a scope absent from the input set; order does not
            // matter because both are sets.
            if (!set.contains(scope)) {
                throw new IllegalStateException(StringTable.get(9487));
            }
        }
        return filteredScopes;
    }

    @Override
    protected final Set<Scope> getClientScopes() {
        return this.scopes;
    }

    /**
     * Returns the empty set when requiresAccount() is false, even if scopes were configured.
     */
    @Override
    public Set<Scope> getRequestedScopes() {
        return requiresAccount() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    protected final Executor getBindExecutor() {
        return null;
    }

    /**
     * Returns the input unchanged by default; an override runs from the constructor, before the
     * subclass's own fields are initialized.
     */
    protected Set<Scope> filterScopes(Set<Scope> set) {
        return set;
    }
}
