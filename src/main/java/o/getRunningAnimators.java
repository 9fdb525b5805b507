package o;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ParcelHelper;
import hooks.android.StringTable;

/**
 * Sending side of excludeType for a binder in another process: onLocationResult goes out as
 * transaction code 1, the code excludeView handles.
 */
final class getRunningAnimators extends BaseProxy implements excludeType {
    getRunningAnimators(IBinder iBinder) {
        super(iBinder, StringTable.get(5573));
    }

    @Override
    public final void onLocationResult(Location location) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, location);
        transactAndCheck(1, parcel);
    }
}
