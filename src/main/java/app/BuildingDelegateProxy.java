/*
 * Client-side Binder proxy for BuildingDelegate. Each method gets a request parcel from BaseProxy
 * and sends it under a fixed transaction code; the codes run 1 to 6 in the order the methods
 * appear here. Each method then reads one value from the reply and recycles the reply before
 * returning. The remote implementation must use the same code numbering and reply layout.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;
import o.BaseProxy;

public final class BuildingDelegateProxy extends BaseProxy implements BuildingDelegate {
    BuildingDelegateProxy(IBinder binder) {
        super(binder, StringTable.getString(25736));
    }

    @Override // app.BuildingDelegate
    public final int getActiveIndex() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(1, obtainRequestParcel());
        // The value is copied into a local before recycle, because a recycled Parcel goes back to
        // a pool and must not be read again.
        int readInt = transactAndReadReply.readInt();
        transactAndReadReply.recycle();
        return readInt;
    }

    @Override // app.BuildingDelegate
    public final int getDefaultIndex() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(2, obtainRequestParcel());
        int readInt = transactAndReadReply.readInt();
        transactAndReadReply.recycle();
        return readInt;
    }

    @Override // app.BuildingDelegate
    public final List<IBinder> getBinders() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(3, obtainRequestParcel());
        // createBinderArrayList builds a new list from the reply. It returns null when the remote
        // side wrote a null list, so callers must handle null.
        ArrayList<IBinder> createBinderArrayList = transactAndReadReply.createBinderArrayList();
        transactAndReadReply.recycle();
        return createBinderArrayList;
    }

    @Override // app.BuildingDelegate
    public final boolean isReady() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(4, obtainRequestParcel());
        boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }

    @Override // app.BuildingDelegate
    public final boolean isSameBuilding(BuildingDelegate other) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The other delegate is written into the request as a strong binder before the call. The
        // request parcel is handed to transactAndReadReply and is not recycled in this method.
        ParcelHelper.writeStrongInterface(obtainRequestParcel, other);
        Parcel transactAndReadReply = transactAndReadReply(5, obtainRequestParcel);
        boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }

    @Override // app.BuildingDelegate
    public final int getBuildingHashCode() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(6, obtainRequestParcel());
        // This int is produced by the remote object, so it has no tie to this proxy's own
        // hashCode.
        int readInt = transactAndReadReply.readInt();
        transactAndReadReply.recycle();
        return readInt;
    }
}
