/*
 * Binder proxy for MarkerDelegate that maps 30 methods onto transaction codes 1 to 30, in the
 * order they appear here. Methods that take arguments write them into a request parcel from
 * BaseProxy in parameter order. Methods with no return value go through transactAndCheck. Methods
 * that return a value read exactly one item from the reply and recycle it. The remote side must
 * keep the same codes, argument order and encodings.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

import hooks.android.StringTable;
import o.BaseProxy;

public final class MarkerDelegateProxy extends BaseProxy implements MarkerDelegate {
    MarkerDelegateProxy(IBinder binder) {
        super(binder, StringTable.getString(29439));
    }

    @Override // app.MarkerDelegate
    public final void remove() throws RemoteException {
        // Code 1 carries an empty request and expects nothing back.
        transactAndCheck(1, obtainRequestParcel());
    }

    @Override // app.MarkerDelegate
    public final String getId() throws RemoteException {
        // readString may return null when the remote side wrote null.
        Parcel transactAndReadReply = transactAndReadReply(2, obtainRequestParcel());
        String readString = transactAndReadReply.readString();
        transactAndReadReply.recycle();
        return readString;
    }

    @Override // app.MarkerDelegate
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The LatLng goes through ParcelHelper.writeParcelable. getPosition reads it back with
        // LatLng.CREATOR, so both sides must agree on that layout.
        ParcelHelper.writeParcelable(obtainRequestParcel, latLng);
        transactAndCheck(3, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final LatLng getPosition() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(4, obtainRequestParcel());
        // createParcelable rebuilds a new LatLng from the reply data using LatLng.CREATOR.
        LatLng latLng = ParcelHelper.createParcelable(transactAndReadReply, LatLng.CREATOR);
        transactAndReadReply.recycle();
        return latLng;
    }

    @Override // app.MarkerDelegate
    public final void setCaption(String text) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The text is written as-is. writeString also accepts null.
        obtainRequestParcel.writeString(text);
        transactAndCheck(5, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final String getCaption() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(6, obtainRequestParcel());
        String readString = transactAndReadReply.readString();
        transactAndReadReply.recycle();
        return readString;
    }

    @Override // app.MarkerDelegate
    public final void setMapId(String text) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Code 7 sends one string. Code 8 below reads one string back.
        obtainRequestParcel.writeString(text);
        transactAndCheck(7, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final String getTitle() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(8, obtainRequestParcel());
        String readString = transactAndReadReply.readString();
        transactAndReadReply.recycle();
        return readString;
    }

    @Override // app.MarkerDelegate
    public final void setDraggable(boolean enabled) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Booleans are written with ParcelHelper.writeBoolean and read with
        // ParcelHelper.readBoolean, so both helpers must stay in step with the remote encoding.
        ParcelHelper.writeBoolean(obtainRequestParcel, enabled);
        transactAndCheck(9, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final boolean isDraggable() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(10, obtainRequestParcel());
        boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }

    @Override // app.MarkerDelegate
    public final void showInfoWindow() throws RemoteException {
        // Codes 11 and 12 take no arguments and return nothing.
        transactAndCheck(11, obtainRequestParcel());
    }

    @Override // app.MarkerDelegate
    public final void hideInfoWindow() throws RemoteException {
        transactAndCheck(12, obtainRequestParcel());
    }

    @Override // app.MarkerDelegate
    public final boolean isInfoWindowShown() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(13, obtainRequestParcel());
        boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }

    @Override // app.MarkerDelegate
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBoolean(obtainRequestParcel, visible);
        transactAndCheck(14, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final boolean isVisible() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(15, obtainRequestParcel());
        boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }

    @Override // app.MarkerDelegate
    public final boolean isSameAs(MarkerDelegate other) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The other marker is sent as a strong binder, and the remote side computes the boolean
        // result.
        ParcelHelper.writeStrongInterface(obtainRequestParcel, other);
        Parcel transactAndReadReply = transactAndReadReply(16, obtainRequestParcel);
        boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }

    @Override // app.MarkerDelegate
    public final int getRemoteHashCode() throws RemoteException {
        // The hash comes from the remote object and is unrelated to this proxy's own hashCode.
        Parcel transactAndReadReply = transactAndReadReply(17, obtainRequestParcel());
        int readInt = transactAndReadReply.readInt();
        transactAndReadReply.recycle();
        return readInt;
    }

    @Override // app.MarkerDelegate
    public final void moveCamera(IObjectWrapper wrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The wrapper is passed as a strong binder under code 18, with no reply value read.
        ParcelHelper.writeStrongInterface(obtainRequestParcel, wrapper);
        transactAndCheck(18, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final void setAnchorPoint(float x, float y) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // x is written before y. The remote side reads them in the same order, so swapping these
        // two lines would swap the axes.
        obtainRequestParcel.writeFloat(x);
        obtainRequestParcel.writeFloat(y);
        transactAndCheck(19, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final void setFlat(boolean flat) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBoolean(obtainRequestParcel, flat);
        transactAndCheck(20, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final boolean isFlat() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(21, obtainRequestParcel());
        boolean result = ParcelHelper.readBoolean(transactAndReadReply);
        transactAndReadReply.recycle();
        return result;
    }

    @Override // app.MarkerDelegate
    public final void setRotationValue(float value) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Code 22 sends one float. Code 23 below reads one float back.
        obtainRequestParcel.writeFloat(value);
        transactAndCheck(22, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final float getZoom() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(23, obtainRequestParcel());
        float readFloat = transactAndReadReply.readFloat();
        transactAndReadReply.recycle();
        return readFloat;
    }

    @Override // app.MarkerDelegate
    public final void setInfoWindowAnchor(float x, float y) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Same x-then-y order as setAnchorPoint, but under code 24.
        obtainRequestParcel.writeFloat(x);
        obtainRequestParcel.writeFloat(y);
        transactAndCheck(24, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final void setAlpha(float value) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeFloat(value);
        // Code 25 sends one float, and code 26 reads one float back.
        transactAndCheck(25, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final float getAlpha() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(26, obtainRequestParcel());
        float readFloat = transactAndReadReply.readFloat();
        transactAndReadReply.recycle();
        return readFloat;
    }

    @Override // app.MarkerDelegate
    public final void setZoom(float value) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeFloat(value);
        // Code 27 sends one float, and code 28 reads one float back.
        transactAndCheck(27, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final float getZIndex() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(28, obtainRequestParcel());
        float readFloat = transactAndReadReply.readFloat();
        transactAndReadReply.recycle();
        return readFloat;
    }

    @Override // app.MarkerDelegate
    public final void setTag(IObjectWrapper wrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The tag wrapper goes out as a strong binder. getTag turns the returned binder back into
        // an IObjectWrapper.
        ParcelHelper.writeStrongInterface(obtainRequestParcel, wrapper);
        transactAndCheck(29, obtainRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(30, obtainRequestParcel());
        // readStrongBinder may yield null, and Stub.asInterface returns null for a null binder, so
        // getTag can return null.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return asInterface;
    }
}
