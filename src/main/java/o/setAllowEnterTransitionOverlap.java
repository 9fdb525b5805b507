package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Set;

import app.IAccountAccessor;

/**
 * The phenotype client of o/unregisterObserver's API: binds to Google Play services' phenotype
 * service through the served GmsClient. Its action, descriptor and minimum APK version are the
 * served phenotype client's (play-services-phenotype).
 */
final class setAllowEnterTransitionOverlap extends ServiceClient implements ApiDefinition.Client {
    private static final String START_ACTION = "com.google.android.gms.phenotype.service.START";
    private static final String DESCRIPTOR = "com.google.android.gms.phenotype.internal.IPhenotypeService";

    setAllowEnterTransitionOverlap(Context context, Looper looper, compareTo settings, GoogleApiClient.ConnectionCallbacks callback, GoogleApiClient.OnConnectionFailedListener failureListener) {
        super(context, looper, 51, new ClientSettings(settings.getAccount(), settings.getScopes(), null, 0, null, settings.clientPackageName, settings.getTag(), null), callback, failureListener);
    }

    @Override
    protected final String getStartServiceAction() {
        return START_ACTION;
    }

    @Override
    protected final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    /**
     * An in-process service is used as it is; a remote one is reached through its binder.
     */
    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local != null ? local : () -> binder;
    }

    @Override
    public final void addReleasable(BaseGmsClient.SignOutCallbacks releasable) {
        onUserSignOut(releasable);
    }

    @Override
    public final Set<Scope> getScopeSet() {
        return getScopes();
    }

    @Override
    public final void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        getRemoteService(accountAccessor == null ? null : com.google.android.gms.common.internal.IAccountAccessor.Stub.asInterface(accountAccessor.asBinder()), scopes);
    }
}
