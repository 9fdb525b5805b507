/*
 * Client-side binder proxy for a marker: each method writes its arguments into a request parcel
 * from obtainRequestParcel and sends it with a fixed transaction code from 1 to 25. Setters go
 * through transactAndCheck, while getters use transactAndReadReply, read the reply fields in order
 * and recycle that reply before returning. Codes and argument order must match the remote
 * implementation exactly, since a parcel carries no field names.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.ParcelHelper;
import hooks.android.StringTable;

public final class MarkerProxy extends BaseProxy implements MarkerDelegate {
    /**
     * Package-private, so instances are created only from within package o; the binder and a
     * string from StringTable go to BaseProxy.
     */
    MarkerProxy(IBinder iBinder) {
        super(iBinder, StringTable.get(6863));
    }

    @Override
    public final void remove() throws RemoteException {
        // Code 1 sends an empty request, since removal takes no arguments.
        transactAndCheck(1, obtainRequestParcel());
    }

    @Override
    public final String getId() throws RemoteException {
        // Code 2 sends nothing and expects a single string in the reply.
        Parcel transactAndReadReply = transactAndReadReply(2, obtainRequestParcel());
        // The reply is read before recycle, since a recycled Parcel must not be touched again.
        String readString = transactAndReadReply.readString();
        transactAndReadReply.recycle();
        return readString;
    }

    @Override
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // LatLng is written through ParcelHelper.writeParcelable, and getPosition reads it back
        // with LatLng.CREATOR under code 4.
        ParcelHelper.writeParcelable(obtainRequestParcel, latLng);
        transactAndCheck(3, obtainRequestParcel);
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(4, obtainRequestParcel());
        LatLng latLng = ParcelHelper.readParcelable(transactAndReadReply, LatLng.CREATOR);
        transactAndReadReply.recycle();
        return latLng;
    }

    @Override
    public final void setRotation(float f) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // A single float is the whole payload for code 5; setZIndex, setAlpha and setWidth follow
        // the same one-float pattern with codes 11, 13 and 17.
        obtainRequestParcel.writeFloat(f);
        transactAndCheck(5, obtainRequestParcel);
    }

    @Override
    public final void setAnchor(float f, float f2) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The first float is written before the second, and the remote side must read them in that
        // same order.
        obtainRequestParcel.writeFloat(f);
        obtainRequestParcel.writeFloat(f2);
        transactAndCheck(6, obtainRequestParcel);
    }

    @Override
    public final float getRotation() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(7, obtainRequestParcel());
        // Getters for rotation, z-index, alpha, width and height each read one float from the
        // reply, under codes 7, 8, 12, 14 and 18.
        float readFloat = transactAndReadReply.readFloat();
        transactAndReadReply.recycle();
        return readFloat;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(8, obtainRequestParcel());
        float readFloat = transactAndReadReply.readFloat();
        transactAndReadReply.recycle();
        return readFloat;
    }

    @Override
    public final void setLatLngBounds(LatLngBounds latLngBounds) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Bounds are written the same way as positions, under code 9.
        ParcelHelper.writeParcelable(obtainRequestParcel, latLngBounds);
        transactAndCheck(9, obtainRequestParcel);
    }

    @Override
    public final LatLngBounds getLatLngBounds() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(10, obtainRequestParcel());
        // The bounds are rebuilt from the reply with LatLngBounds.CREATOR and must be read before
        // the reply is recycled.
        LatLngBounds latLngBounds = ParcelHelper.readParcelable(transactAndReadReply, LatLngBounds.CREATOR);
        transactAndReadReply.recycle();
        return latLngBounds;
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeFloat(f);
        transactAndCheck(11, obtainRequestParcel);
    }

    @Override
    public final float getAlpha() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(12, obtainRequestParcel());
        float readFloat = transactAndReadReply.readFloat();
        transactAndReadReply.recycle();
        return readFloat;
    }

    @Override
    public final void setAlpha(float f) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeFloat(f);
        transactAndCheck(13, obtainRequestParcel);
    }

    @Override
    public final float getWidth() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(14, obtainRequestParcel());
        float readFloat = transactAndReadReply.readFloat();
        transactAndReadReply.recycle();
        return readFloat;
    }

    @Override
    public final void setFlat(boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Booleans go through ParcelHelper.writeBoolean, and isVisible and isDraggable read theirs
        // back with ParcelHelper.readBoolean.
        ParcelHelper.writeBoolean(obtainRequestParcel, z);
        transactAndCheck(15, obtainRequestParcel);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(16, obtainRequestParcel());
        boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }

    @Override
    public final void setWidth(float f) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeFloat(f);
        transactAndCheck(17, obtainRequestParcel);
    }

    @Override
    public final float getHeight() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(18, obtainRequestParcel());
        float readFloat = transactAndReadReply.readFloat();
        transactAndReadReply.recycle();
        return readFloat;
    }

    @Override
    public final boolean equalsTo(MarkerDelegate other) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The other delegate is written as a strong interface, so its binder reaches the remote
        // side for the comparison under code 19.
        ParcelHelper.writeStrongInterface(obtainRequestParcel, other);
        obtainRequestParcel = transactAndReadReply(19, obtainRequestParcel);
        boolean result = ParcelHelper.readBoolean(obtainRequestParcel);
        obtainRequestParcel.recycle();
        return result;
    }

    @Override
    public final int hashCodeRemote() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(20, obtainRequestParcel());
        // Code 20 returns an int computed remotely, not this proxy's own hashCode.
        int readInt = transactAndReadReply.readInt();
        transactAndReadReply.recycle();
        return readInt;
    }

    @Override
    public final void setInfoWindowAdapter(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The adapter travels as a strong binder reference, not as copied data.
        ParcelHelper.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        transactAndCheck(21, obtainRequestParcel);
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBoolean(obtainRequestParcel, z);
        transactAndCheck(22, obtainRequestParcel);
    }

    @Override
    public final boolean isDraggable() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(23, obtainRequestParcel());
        boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }

    @Override
    public final void setOnClickListener(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The click listener is sent the same way, as a strong binder under code 24.
        ParcelHelper.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        transactAndCheck(24, obtainRequestParcel);
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(25, obtainRequestParcel());
        // The reply holds a binder, which IObjectWrapper.Stub.asInterface turns into a usable
        // wrapper.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return wrapper;
    }
}
