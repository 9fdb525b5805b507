/*
 * Binder interface returning an IObjectWrapper and an int version, each call able to throw
 * RemoteException.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface VersionedWrapper extends IInterface
{
    IObjectWrapper getWrapper() throws RemoteException;

    int getVersion() throws RemoteException;
}
