/*
 * The receiving side of the excludeType Binder callback. dispatchTransaction handles transaction
 * code 1 by reading a Location from the parcel and passing it to the subclass's onLocationResult.
 * asInterface turns an IBinder into an excludeType, using the local object when it is in the same
 * process and a getRunningAnimators proxy otherwise.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ParcelHelper;
import hooks.android.StringTable;
import internal.BinderStubBase;

public abstract class excludeView extends BinderStubBase
        implements excludeType {
    public excludeView() {
        // Registers the interface descriptor from the table; asInterface queries the binder with a
        // descriptor from the table as well.
        super(StringTable.get(5572));
    }

    /**
     * Returns null for a null binder, so callers must check the result.
     */
    public static excludeType asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.get(5573));
        if (queryLocalInterface instanceof excludeType) {
            return (excludeType) queryLocalInterface;
        }
        // A remote binder, or a local one with another interface, gets wrapped in the proxy.
        return new getRunningAnimators(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2)
            throws RemoteException {
        // Any other code returns false, so the caller can treat it as unhandled.
        if (i != 1) {
            return false;
        }
        // The parcel must hold the Location in the form ParcelHelper.readParcelable expects,
        // written with Location's own creator.
        onLocationResult(ParcelHelper.readParcelable(parcel,
                Location.CREATOR));
        return true;
    }
}
