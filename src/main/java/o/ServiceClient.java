package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * The o copy's name for play-services' GmsClient: a client bound to one remote service, with the
 * account and scopes of its ClientSettings.
 */
public abstract class ServiceClient extends GmsClient<IInterface> {
    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callback, OnConnectionFailedListener failureListener) {
        super(context, looper, serviceId, settings, callback, failureListener);
    }

    /**
     * The extras sent with the service request; none unless a subclass adds some.
     */
    public Bundle getServiceRequestExtras() {
        return new Bundle();
    }

    @Override
    protected final Bundle getGetServiceRequestExtraArgs() {
        return getServiceRequestExtras();
    }
}
