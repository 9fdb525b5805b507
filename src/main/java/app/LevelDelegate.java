/*
 * Binder interface for a level: name, description, activation, comparison with another level and a
 * remote hash code; every call may throw RemoteException.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

public interface LevelDelegate extends IInterface {
    int getLevelHashCode() throws RemoteException;

    String getDescription() throws RemoteException;

    String getName() throws RemoteException;

    boolean isSameLevel(LevelDelegate other) throws RemoteException;

    void activate() throws RemoteException;
}
