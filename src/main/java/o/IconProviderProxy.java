/*
 * Client-side binder proxy for IconProvider. Each method writes its argument into a parcel from
 * obtainRequestParcel, sends it with a fixed transaction code through transactAndReadReply, and
 * wraps the strong binder read from the reply as an IObjectWrapper. Codes 1 to 7 map in order to
 * resource id, resource name, path, default icon, zoom, bitmap and asset. Every reply is recycled
 * only after its binder has been read. The descriptor given to BaseProxy comes from StringTable.
 */
package o;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.ParcelHelper;
import hooks.android.StringTable;

public final class IconProviderProxy extends BaseProxy implements IconProvider {
    /**
     * Package-private, so instances come from code in this package, such as
     * IconProviderStub.asInterface.
     */
    IconProviderProxy(IBinder iBinder) {
        super(iBinder, StringTable.get(13949));
    }

    @Override
    public final IObjectWrapper getIconFromResourceId(int i) throws RemoteException {
        // The request parcel is obtained from BaseProxy and handed to transactAndReadReply; this
        // method never recycles it itself.
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        Parcel transactAndReadReply = transactAndReadReply(1, obtainRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper getIconFromResourceName(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Parcel.writeString also accepts null, so a null name is still sent as a null string
        // rather than failing here.
        obtainRequestParcel.writeString(str);
        Parcel transactAndReadReply = transactAndReadReply(2, obtainRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper getIconFromPath(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        Parcel transactAndReadReply = transactAndReadReply(3, obtainRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper getDefaultIcon() throws RemoteException {
        // No argument is written, so the request carries only what obtainRequestParcel puts into
        // it.
        Parcel transactAndReadReply = transactAndReadReply(4, obtainRequestParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper getIconForZoom(float f) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The zoom value is written as a raw float, so the receiving side must read a float at
        // this position.
        obtainRequestParcel.writeFloat(f);
        Parcel transactAndReadReply = transactAndReadReply(5, obtainRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper getIconFromBitmap(Bitmap bitmap) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The bitmap goes as a presence flag and its fields instead of a direct write, so the
        // receiver must read it in that same format.
        ParcelHelper.writeParcelable(obtainRequestParcel, bitmap);
        Parcel transactAndReadReply = transactAndReadReply(6, obtainRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper getIconFromAsset(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        Parcel transactAndReadReply = transactAndReadReply(7, obtainRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return asInterface;
    }
}
