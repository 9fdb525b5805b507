/*
 * A Binder base that registers itself under the given interface descriptor. onTransact lets Binder
 * itself handle system transaction codes above the user range. Codes in the user range must carry
 * the matching interface token and are then passed to dispatchTransaction. The base
 * dispatchTransaction returns false, so subclasses override it to handle their own codes.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class fillRemainingScrollValues extends Binder implements IInterface {
    private static ensureTopGlow descriptor;

    /**
     * Return true only for codes that are handled; false tells the Binder that the transaction was
     * not recognised.
     */
    protected boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2)
            throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Attaching this object lets queryLocalInterface with the same descriptor return it directly
     * inside the same process.
     */
    public fillRemainingScrollValues(String str) {
        attachInterface(this, str);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2)
            throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION. Codes above it, such as
        // INTERFACE_TRANSACTION, go to Binder first, and they fall through to dispatchTransaction
        // only if Binder does not handle them.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token does not match
            // this descriptor, so dispatchTransaction only sees parcels written for this
            // interface.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, parcel2, i2);
    }
}
