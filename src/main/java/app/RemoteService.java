package app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.gtm.zzbk;

import java.util.List;
import java.util.Map;

/**
 * The analytics service reached over a binder; RemoteServiceProxy is its client side.
 */
public interface RemoteService extends IInterface {
    /** Sends one hit: its parameters, the time it was made, the host it goes to and its commands. */
    void send(Map<String, String> params, long hitTime, String url, List<zzbk> commands) throws RemoteException;
}
