/*
 * A client-side binder proxy. create writes an IObjectWrapper and an options parcelable, runs
 * transaction code 1 through BaseProxy, and returns the detector binder read from the reply.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import hooks.android.StringTable;
import o.BarcodeDetectorBinder;
import o.BarcodeDetectorProxy;
import o.BaseProxy;

public final class RemoteCreatorProxy extends BaseProxy implements RemoteCreator {
    RemoteCreatorProxy(IBinder iBinder) {
        super(iBinder, StringTable.get(9466));
    }

    @Override
    public final BarcodeDetectorBinder create(IObjectWrapper iObjectWrapper, com.google.android.gms.internal.vision.zzf options) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeInterface(data, iObjectWrapper);
        ParcelHelper.writeParcelable(data, options);
        Parcel reply = transactAndReadReply(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        BarcodeDetectorBinder result = null;
        if (readStrongBinder != null) {
            // A binder in this process yields its local interface, which is used directly. Any
            // other binder is wrapped in a BarcodeDetectorProxy, and a null binder yields null.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringTable.get(9467));
            if (queryLocalInterface instanceof BarcodeDetectorBinder) {
                result = (BarcodeDetectorBinder) queryLocalInterface;
            } else {
                result = new BarcodeDetectorProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return result;
    }
}
