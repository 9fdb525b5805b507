/*
 * Client side of the RemoteDelegate Binder interface: each call writes its arguments into a parcel
 * from obtainRequestParcel and sends it with a fixed transaction code from 1 to 13. Calls with no
 * result go through transactAndCheck. Calls that return a value go through transactAndReadReply,
 * read one value from the reply and recycle it. Codes and the order of values written and read
 * must match what the receiving side dispatches, or calls reach the wrong method or misread the
 * reply.
 */
package internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import hooks.android.StringTable;

import app.ParcelHelper;
import o.BaseProxy;

public final class RemoteDelegateProxy extends BaseProxy implements RemoteDelegate
{
    /**
     * Created by RemoteDelegateStub.asInterface when the binder has no local RemoteDelegate; the
     * descriptor from the string table is passed to BaseProxy.
     */
    RemoteDelegateProxy(final IBinder binder) {
        super(binder, StringTable.get(6252));
    }
    
    @Override
    public final void onStart() throws RemoteException {
        this.transactAndCheck(1, this.obtainRequestParcel());
    }
    
    @Override
    public final void onStop() throws RemoteException {
        this.transactAndCheck(2, this.obtainRequestParcel());
    }
    
    @Override
    public final String getName() throws RemoteException {
        // The reply parcel is owned here: its value is read before recycle, since a recycled
        // parcel may be reused.
        final Parcel transactAndReadReply = this.transactAndReadReply(3, this.obtainRequestParcel());
        final String string = transactAndReadReply.readString();
        transactAndReadReply.recycle();
        return string;
    }
    
    @Override
    public final void setPrimaryFloat(final float value) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        // Codes 4 and 5 form the set/get pair for this float, and 12 and 13 the pair for the
        // second one.
        requestParcel.writeFloat(value);
        this.transactAndCheck(4, requestParcel);
    }
    
    @Override
    public final float getPrimaryFloat() throws RemoteException {
        final Parcel transactAndReadReply = this.transactAndReadReply(5, this.obtainRequestParcel());
        final float value = transactAndReadReply.readFloat();
        transactAndReadReply.recycle();
        return value;
    }
    
    @Override
    public final void setMuted(final boolean enabled) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        // Booleans are encoded through ParcelHelper in both directions, so the receiving side must
        // decode them with the matching ParcelHelper call.
        ParcelHelper.writeBoolean(requestParcel, enabled);
        this.transactAndCheck(6, requestParcel);
    }
    
    @Override
    public final boolean isMuted() throws RemoteException {
        // Codes 6/7 and 10/11 are the set/get pairs for the two boolean settings.
        final Parcel transactAndReadReply = this.transactAndReadReply(7, this.obtainRequestParcel());
        final boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }
    
    @Override
    public final boolean isSameAs(final RemoteDelegate other) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        // Code 8 is the only call that sends an object; the answer is a single boolean decoded the
        // same way as isMuted's.
        ParcelHelper.writeStrongInterface(requestParcel, other);
        final Parcel transactAndReadReply = this.transactAndReadReply(8, requestParcel);
        final boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }
    
    @Override
    public final int getValue() throws RemoteException {
        final Parcel transactAndReadReply = this.transactAndReadReply(9, this.obtainRequestParcel());
        final int value = transactAndReadReply.readInt();
        transactAndReadReply.recycle();
        return value;
    }
    
    @Override
    public final void setEnabled(final boolean enabled) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        ParcelHelper.writeBoolean(requestParcel, enabled);
        this.transactAndCheck(10, requestParcel);
    }
    
    @Override
    public final boolean isEnabled() throws RemoteException {
        final Parcel transactAndReadReply = this.transactAndReadReply(11, this.obtainRequestParcel());
        final boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }
    
    @Override
    public final void setSecondaryFloat(final float value) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        requestParcel.writeFloat(value);
        this.transactAndCheck(12, requestParcel);
    }
    
    @Override
    public final float getSecondaryFloat() throws RemoteException {
        final Parcel transactAndReadReply = this.transactAndReadReply(13, this.obtainRequestParcel());
        final float value = transactAndReadReply.readFloat();
        transactAndReadReply.recycle();
        return value;
    }
}
