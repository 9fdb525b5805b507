package o;

import android.os.RemoteException;

/**
 * The far side of a call in flight, told when the call is cancelled.
 */
public interface RemoteCallHandle {
    void notifyCallback() throws RemoteException;
}
