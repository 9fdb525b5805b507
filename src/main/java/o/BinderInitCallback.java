/*
 * Handles a ServiceClient's bind result. On success it checks that the binder's interface
 * descriptor matches the one the client expects and builds the service interface. If the client
 * accepts that interface, it clears the last result and reports onConnected with the client's
 * extras. On failure it notifies the registered failed listener first and then the client itself.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import hooks.android.StringTable;

public final class BinderInitCallback extends ClientCallback {
    final ServiceClient client;
    public final IBinder binder;

    public BinderInitCallback(ServiceClient serviceClient, int code, IBinder binder, Bundle bundle) {
        super(serviceClient, code, bundle);
        this.client = serviceClient;
        this.binder = binder;
    }

    @Override
    protected final boolean handleSuccess() {
        String tag = StringTable.getString(25311);
        String descriptor;
        // A RemoteException while reading the descriptor counts as a failed connection: it is
        // logged and false is returned.
        try {
            Checks.checkNotNull(this.binder);
            descriptor = this.binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            Log.w(tag, StringTable.getString(25314));
            return false;
        }
        // A binder for a different interface is rejected before any interface object is created,
        // and both descriptors are logged.
        if (!this.client.getServiceDescriptor().equals(descriptor)) {
            String expected = this.client.getServiceDescriptor();
            Log.w(tag, new StringBuilder(StringTable.getString(25312)).append(expected).append(StringTable.getString(25313)).append(descriptor).toString());
            return false;
        }
        IInterface service = this.client.createServiceInterface(this.binder);
        // access$2300 is tried first with 2 and then with 3 as its first number. The second try
        // runs only when the first returns false, and if both return false the connection is
        // treated as failed.
        if (service == null || (!ServiceClient.access$2300(this.client, 2, 4, service) && !ServiceClient.access$2300(this.client, 3, 4, service))) {
            return false;
        }
        ServiceClient.setLastResult(this.client, null);
        ServiceClient serviceClient = this.client;
        Bundle bundle = serviceClient.getExtras();
        if (ServiceClient.getConnectionCallbacks(serviceClient) != null) {
            ServiceClient.getConnectionCallbacks(this.client).onConnected(bundle);
        }
        return true;
    }

    @Override
    protected final void handleFailure(ConnectionResult connectionresult) {
        if (ServiceClient.getFailedListener(this.client) != null) {
            ServiceClient.getFailedListener(this.client).onConnectionFailed(connectionresult);
        }
        this.client.onConnectionFailed(connectionresult);
    }
}
