/*
 * Binder proxy for LevelDelegate. Codes 1 to 5 carry getName, getDescription, activate,
 * isSameLevel and getLevelHashCode, in that order. Each method builds its request from BaseProxy.
 * Methods that return a value read it from the reply and recycle the reply afterwards.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import hooks.android.StringTable;
import o.BaseProxy;

public final class LevelDelegateProxy extends BaseProxy implements LevelDelegate {
    LevelDelegateProxy(IBinder binder) {
        super(binder, StringTable.getString(25099));
    }

    @Override // app.LevelDelegate
    public final String getName() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(1, obtainRequestParcel());
        // readString returns null if the remote side wrote null, so name and description may be
        // null.
        String readString = transactAndReadReply.readString();
        transactAndReadReply.recycle();
        return readString;
    }

    @Override // app.LevelDelegate
    public final String getDescription() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(2, obtainRequestParcel());
        String readString = transactAndReadReply.readString();
        transactAndReadReply.recycle();
        return readString;
    }

    @Override // app.LevelDelegate
    public final void activate() throws RemoteException {
        // Code 3 sends no arguments and reads no value back. It only goes through
        // transactAndCheck.
        transactAndCheck(3, obtainRequestParcel());
    }

    @Override // app.LevelDelegate
    public final boolean isSameLevel(LevelDelegate other) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The other level is written as a strong binder, so the remote side receives the object
        // reference and not a copy of its data.
        ParcelHelper.writeStrongInterface(obtainRequestParcel, other);
        Parcel transactAndReadReply = transactAndReadReply(4, obtainRequestParcel);
        boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }

    @Override // app.LevelDelegate
    public final int getLevelHashCode() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(5, obtainRequestParcel());
        // The int comes from the remote object, not from this proxy's hashCode.
        int readInt = transactAndReadReply.readInt();
        transactAndReadReply.recycle();
        return readInt;
    }
}
