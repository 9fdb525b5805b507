package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Remote calls on one building; BuildingDelegateProxy makes them over a binder.
 */
public interface BuildingDelegate extends IInterface {
    int getActiveIndex() throws RemoteException;

    int getDefaultIndex() throws RemoteException;

    List<IBinder> getBinders() throws RemoteException;

    boolean isReady() throws RemoteException;

    boolean isSameBuilding(BuildingDelegate other) throws RemoteException;

    int getBuildingHashCode() throws RemoteException;
}
