/*
 * Binder interface that reports a binder list, a count, flags, a version and a ready state, and
 * compares itself with another holder. Any call may throw RemoteException.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface BinderHolder extends IInterface {
    List<IBinder> getBinders() throws RemoteException;

    int getCount() throws RemoteException;

    int getFlags() throws RemoteException;

    int getVersion() throws RemoteException;

    boolean isReady() throws RemoteException;

    boolean isSameBinder(BinderHolder binderHolder) throws RemoteException;
}
