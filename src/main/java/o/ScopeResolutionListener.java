package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.IAccountAccessor;

/**
 * Hears the account and scopes a sign-in resolved, or why it failed.
 */
public interface ScopeResolutionListener {
    void onResolved(IAccountAccessor accountAccessor, Set<Scope> scopes);

    void notifyFailure(ConnectionResult result);
}
