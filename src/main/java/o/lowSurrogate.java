package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote service that Utf8OldCache talks to over its binder.
 */
public interface lowSurrogate extends IInterface {
    boolean values() throws RemoteException;

    boolean values(boolean enabled) throws RemoteException;

    String getName() throws RemoteException;
}
