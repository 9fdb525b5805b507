/*
 * A Binder callback interface that receives a Location through onLocationResult; a call may throw
 * RemoteException.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface excludeType extends IInterface {
    void onLocationResult(Location location) throws RemoteException;
}
