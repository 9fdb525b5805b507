/*
 * Client-side Binder proxy for a remote barcode detector. Every call starts from a request parcel
 * supplied by BaseProxy and sends it under a fixed transaction code: 1 for detect, 2 for detectAll
 * and 3 for release. The two detect calls write the same arguments in the same order, the wrapper
 * as a binder interface and then the zzp options as a parcelable. Each reads back a typed Barcode
 * array.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.vision.zzp;
import com.google.android.gms.vision.barcode.Barcode;

import app.ParcelHelper;
import hooks.android.StringTable;

public final class BarcodeDetectorProxy extends BaseProxy implements BarcodeDetectorBinder {
    public BarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, StringTable.get(24187));
    }

    @Override
    public final Barcode[] detectAll(IObjectWrapper wrapper, zzp options) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeInterface(data, wrapper);
        // The remote side reads the arguments in this order, wrapper first and then options, so
        // swapping the two writes would break decoding.
        ParcelHelper.writeParcelable(data, options);
        Parcel reply = transactAndReadReply(2, data);
        Barcode[] barcodeArr = reply.createTypedArray(Barcode.CREATOR);
        // Recycling the reply is safe here because createTypedArray has already built new Barcode
        // objects from it.
        reply.recycle();
        return barcodeArr;
    }

    @Override
    public final Barcode[] detect(IObjectWrapper wrapper, zzp options) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, options);
        Parcel reply = transactAndReadReply(1, data);
        Barcode[] barcodeArr = reply.createTypedArray(Barcode.CREATOR);
        reply.recycle();
        return barcodeArr;
    }

    @Override
    public final void release() throws RemoteException {
        // Nothing is written into this request parcel and no result is read back.
        transactAndCheck(3, obtainRequestParcel());
    }
}
