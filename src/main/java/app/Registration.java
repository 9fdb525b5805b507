package app;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import o.ApiDefinition;
import o.PagerTitleStrip;

/**
 * A listener registered on a connection: how to register it again after a reconnect, how to
 * unregister it, and what to run when the connection is suspended.
 */
public final class Registration {
    public final RegisterMethod registerMethod;
    public final UnregisterMethod unregisterMethod;
    public final Runnable suspendTask;

    public Registration(RegisterMethod registerMethod, UnregisterMethod unregisterMethod, Runnable suspendTask) {
        this.registerMethod = registerMethod;
        this.unregisterMethod = unregisterMethod;
        this.suspendTask = suspendTask;
    }

    public interface RegisterMethod {
        Feature[] getRequiredFeatures();

        void register(ApiDefinition.Client client, PagerTitleStrip<Void> source) throws RemoteException;
    }

    public interface UnregisterMethod {
        void unregister(ApiDefinition.Client client, PagerTitleStrip<Boolean> source) throws RemoteException;
    }
}
