package internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A remote object with a name, two floats, a value and muted and enabled states. RemoteDelegateProxy
 * reaches it across processes.
 */
public interface RemoteDelegate extends IInterface {
    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    String getName() throws RemoteException;

    void setPrimaryFloat(float value) throws RemoteException;

    float getPrimaryFloat() throws RemoteException;

    void setMuted(boolean enabled) throws RemoteException;

    boolean isMuted() throws RemoteException;

    boolean isSameAs(RemoteDelegate other) throws RemoteException;

    int getValue() throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    boolean isEnabled() throws RemoteException;

    void setSecondaryFloat(float value) throws RemoteException;

    float getSecondaryFloat() throws RemoteException;
}
