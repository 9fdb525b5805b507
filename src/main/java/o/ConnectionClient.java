/*
 * Sets up a ServiceClient with a service descriptor, start action, minimum APK version and the
 * fixed value 23. It sends its client name as an extra on the service request and turns the
 * returned binder into a RemoteService.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import hooks.android.w;

public class ConnectionClient extends ServiceClient {
    private final String clientName;
    /**
     * Built during field initialization, which runs after the superclass constructor and before
     * clientName is assigned.
     */
    protected final ServiceProvider<RemoteService> serviceProvider = new ClientServiceProvider(this);

    @Override
    public String getServiceDescriptor() {
        return w.a(26054);
    }

    @Override
    public String getStartServiceAction() {
        return w.a(26055);
    }

    @Override
    public int getMinApkVersion() {
        return 11925000;
    }

    public ConnectionClient(Context context, Looper looper, ConnectionListeners.Callback callback, ConnectionListeners.FailureListener failureListener, String clientName, ClientSettings settings) {
        super(context, looper, 23, settings, callback, failureListener);
        this.clientName = clientName;
    }

    @Override
    public Bundle getServiceRequestExtras() {
        Bundle bundle = new Bundle();
        bundle.putString(w.a(26053), this.clientName);
        return bundle;
    }

    @Override
    public IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // For a binder in the same process, queryLocalInterface returns the local object, which is
        // used directly; otherwise a BinderConnection wraps the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(w.a(26052));
        if (queryLocalInterface instanceof RemoteService) {
            return (RemoteService) queryLocalInterface;
        }
        return new BinderConnection(iBinder);
    }
}
