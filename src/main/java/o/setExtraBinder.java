/*
 * Binder interface with one call, notifyResult, which carries an int result code and an optional
 * Bundle. Proxy marshals the call into a parcel and sends it as transaction 1. Stub attaches
 * itself under DESCRIPTOR, unmarshals transaction 1 in the same field order and calls its own
 * notifyResult. Both sides must agree on DESCRIPTOR and on the order: interface token, code, a 0/1
 * presence flag, then the Bundle.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import hooks.android.StringTable;

public interface setExtraBinder extends IInterface {
    String DESCRIPTOR = StringTable.lookup(1342).replace('$', '.');

    public static abstract class Stub extends Binder implements setExtraBinder {

        public static final class Proxy implements setExtraBinder {
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void notifyResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(resultCode);
                    // The presence flag lets the receiver rebuild a null Bundle. Stub reads it
                    // before deciding whether to create one.
                    if (resultData != null) {
                        obtain.writeInt(1);
                        resultData.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Flag 1 is FLAG_ONEWAY, so the call does not wait for the remote side and no
                    // reply parcel is passed.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    // The parcel is recycled even when transact throws.
                    obtain.recycle();
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Checks the interface token only for user call codes, 1 to 0xFFFFFF. System codes
            // such as the interface query skip the check.
            if (code > 0 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION, which is answered by writing the
            // descriptor.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                case 1:
                    notifyResult(data.readInt(), data.readInt() != 0 ? (Bundle) android.os.Bundle.CREATOR.createFromParcel(data) : null);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public Stub() {
            // Registers this object as the local implementation, so callers in the same process
            // get it through queryLocalInterface.
            attachInterface(this, DESCRIPTOR);
        }
    }

    void notifyResult(int resultCode, Bundle resultData) throws RemoteException;
}
