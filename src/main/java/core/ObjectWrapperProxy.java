/*
 * Client-side Binder proxy that sends a wrapper object and a zax parcelable as transaction 2 and
 * returns the wrapper from the reply.
 */
package core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import hooks.android.StringTable;

/**
 * Binder proxy for one remote interface, named by the descriptor passed to BinderProxyBase.
 */
public final class ObjectWrapperProxy extends o.BinderProxyBase implements IInterface {
    ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, StringTable.get(26190));
    }

    /**
     * The wrapper is written before the parcelable, and the remote side must read them in that
     * order. The reply parcel is recycled only after its binder has been read and converted.
     */
    public final IObjectWrapper wrap(IObjectWrapper iObjectWrapper, com.google.android.gms.common.internal.zax zax) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeStrongInterface(newRequestParcel, iObjectWrapper);
        ParcelWriter.writeParcelable(newRequestParcel, zax);
        Parcel transactForReply = transactForReply(2, newRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }
}
