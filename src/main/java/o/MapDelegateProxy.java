/*
 * Client side of a remote polyline object. Each method writes its arguments after the interface
 * token, sends the request under a fixed transaction code and, for getters, reads one value from
 * the reply. Setters use transactAndCheck, which recycles both parcels; getters use
 * transactAndReadReply and recycle the reply themselves once read. Most codes pair by property,
 * the setter one below its getter: points 3 and 4, width 5 and 6, color 7 and 8.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

import app.ParcelHelper;
import hooks.android.StringTable;

public final class MapDelegateProxy extends BaseProxy implements PolylineDelegate {
	MapDelegateProxy(IBinder iBinder) {
		// The string-table descriptor becomes the interface token on every request, so it must
		// match what the remote side checks.
		super(iBinder, StringTable.get(24785));
	}

	@Override
	public final int getColor() throws RemoteException {
		// Code 8 sends only the token; the reply's first int is the color.
		Parcel transactAndReadReply = transactAndReadReply(8, obtainRequestParcel());
		int readInt = transactAndReadReply.readInt();
		transactAndReadReply.recycle();
		return readInt;
	}

	@Override
	public final void setGeodesic(boolean z) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		// The flag is written through ParcelHelper and read back on the getter side with
		// ParcelHelper.readBoolean under code 14.
		ParcelHelper.writeBoolean(obtainRequestParcel, z);
		transactAndCheck(13, obtainRequestParcel);
	}

	@Override
	public final void setZIndex(float f) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		// The z-index travels as a single float, read back as a float under code 10.
		obtainRequestParcel.writeFloat(f);
		transactAndCheck(9, obtainRequestParcel);
	}

	@Override
	public final void remove() throws RemoteException {
		// Removal sends only the interface token under code 1 and reads no value back.
		transactAndCheck(1, obtainRequestParcel());
	}

	@Override
	public final void setPattern(List<PatternItem> list) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		// writeTypedList writes the size and then each item, with a null list written as size -1.
		obtainRequestParcel.writeTypedList(list);
		transactAndCheck(25, obtainRequestParcel);
	}

	@Override
	public final boolean isVisible() throws RemoteException {
		Parcel transactAndReadReply = transactAndReadReply(12, obtainRequestParcel());
		boolean visible = ParcelHelper.readBoolean(transactAndReadReply);
		transactAndReadReply.recycle();
		return visible;
	}

	@Override
	public final Cap getStartCap() throws RemoteException {
		Parcel transactAndReadReply = transactAndReadReply(20, obtainRequestParcel());
		// Caps are read with ParcelHelper.readParcelable and Cap.CREATOR; setStartCap writes them
		// under code 19.
		Cap cap = ParcelHelper.readParcelable(transactAndReadReply, Cap.CREATOR);
		transactAndReadReply.recycle();
		return cap;
	}

	@Override
	public final void setWidth(float f) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		obtainRequestParcel.writeFloat(f);
		transactAndCheck(5, obtainRequestParcel);
	}

	@Override
	public final float getWidth() throws RemoteException {
		// Code 6 returns the width as the reply's first float.
		Parcel transactAndReadReply = transactAndReadReply(6, obtainRequestParcel());
		float readFloat = transactAndReadReply.readFloat();
		transactAndReadReply.recycle();
		return readFloat;
	}

	@Override
	public final void setColor(int i) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		// The color is sent as a raw int.
		obtainRequestParcel.writeInt(i);
		transactAndCheck(7, obtainRequestParcel);
	}

	@Override
	public final void setTag(IObjectWrapper iObjectWrapper) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		ParcelHelper.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
		transactAndCheck(27, obtainRequestParcel);
	}

	@Override
	public final void setStartCap(Cap cap) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		// The end and start caps go through the same ParcelHelper.writeParcelable path, under
		// codes 21 and 19.
		ParcelHelper.writeParcelable(obtainRequestParcel, cap);
		transactAndCheck(19, obtainRequestParcel);
	}

	@Override
	public final void setPoints(List<LatLng> list) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		// Points are written as a typed list and come back from code 4 through LatLng.CREATOR.
		obtainRequestParcel.writeTypedList(list);
		transactAndCheck(3, obtainRequestParcel);
	}

	@Override
	public final void setVisible(boolean z) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		ParcelHelper.writeBoolean(obtainRequestParcel, z);
		transactAndCheck(11, obtainRequestParcel);
	}

	@Override
	public final boolean equalsRemote(PolylineDelegate other) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		// Equality is decided remotely: the other delegate is written with writeStrongInterface
		// under code 15 and the reply holds the boolean result.
		ParcelHelper.writeStrongInterface(obtainRequestParcel, other);
		Parcel transactAndReadReply = transactAndReadReply(15, obtainRequestParcel);
		boolean equal = ParcelHelper.readBoolean(transactAndReadReply);
		transactAndReadReply.recycle();
		return equal;
	}

	@Override
	public final List<PatternItem> getPattern() throws RemoteException {
		Parcel transactAndReadReply = transactAndReadReply(26, obtainRequestParcel());
		// createTypedArrayList rebuilds each item with PatternItem.CREATOR and yields null when
		// the reply's size is -1.
		List<PatternItem> createTypedArrayList = transactAndReadReply.createTypedArrayList(PatternItem.CREATOR);
		transactAndReadReply.recycle();
		return createTypedArrayList;
	}

	@Override
	public final int getJointType() throws RemoteException {
		Parcel transactAndReadReply = transactAndReadReply(24, obtainRequestParcel());
		// The joint type is returned as a raw int, matching the int setJointType sends under code
		// 23.
		int readInt = transactAndReadReply.readInt();
		transactAndReadReply.recycle();
		return readInt;
	}

	@Override
	public final List<LatLng> getPoints() throws RemoteException {
		Parcel transactAndReadReply = transactAndReadReply(4, obtainRequestParcel());
		// Same list decoding as getPattern, using LatLng.CREATOR.
		ArrayList createTypedArrayList = transactAndReadReply.createTypedArrayList(LatLng.CREATOR);
		transactAndReadReply.recycle();
		return createTypedArrayList;
	}

	@Override
	public final boolean isGeodesic() throws RemoteException {
		Parcel transactAndReadReply = transactAndReadReply(14, obtainRequestParcel());
		boolean geodesic = ParcelHelper.readBoolean(transactAndReadReply);
		transactAndReadReply.recycle();
		return geodesic;
	}

	@Override
	public final IObjectWrapper getTag() throws RemoteException {
		Parcel transactAndReadReply = transactAndReadReply(28, obtainRequestParcel());
		// The reply holds a binder, which the stub's asInterface turns back into an
		// IObjectWrapper, reusing a local object when one is registered.
		IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadReply.readStrongBinder());
		transactAndReadReply.recycle();
		return asInterface;
	}

	@Override
	public final Cap getEndCap() throws RemoteException {
		Parcel transactAndReadReply = transactAndReadReply(22, obtainRequestParcel());
		Cap cap = ParcelHelper.readParcelable(transactAndReadReply, Cap.CREATOR);
		transactAndReadReply.recycle();
		return cap;
	}

	@Override
	public final void setClickable(boolean z) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		ParcelHelper.writeBoolean(obtainRequestParcel, z);
		transactAndCheck(17, obtainRequestParcel);
	}

	@Override
	public final boolean isClickable() throws RemoteException {
		// Code 18 answers the setting sent by setClickable under code 17.
		Parcel transactAndReadReply = transactAndReadReply(18, obtainRequestParcel());
		boolean clickable = ParcelHelper.readBoolean(transactAndReadReply);
		transactAndReadReply.recycle();
		return clickable;
	}

	@Override
	public final float getZIndex() throws RemoteException {
		Parcel transactAndReadReply = transactAndReadReply(10, obtainRequestParcel());
		float readFloat = transactAndReadReply.readFloat();
		transactAndReadReply.recycle();
		return readFloat;
	}

	@Override
	public final void setJointType(int i) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		obtainRequestParcel.writeInt(i);
		transactAndCheck(23, obtainRequestParcel);
	}

	@Override
	public final String getId() throws RemoteException {
		// Code 2 returns the remote object's id as a string.
		Parcel transactAndReadReply = transactAndReadReply(2, obtainRequestParcel());
		String readString = transactAndReadReply.readString();
		transactAndReadReply.recycle();
		return readString;
	}

	@Override
	public final void setEndCap(Cap cap) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		ParcelHelper.writeParcelable(obtainRequestParcel, cap);
		transactAndCheck(21, obtainRequestParcel);
	}

	@Override
	public final int hashCodeRemote() throws RemoteException {
		// The hash is computed remotely under code 16 and read as one int.
		Parcel transactAndReadReply = transactAndReadReply(16, obtainRequestParcel());
		int readInt = transactAndReadReply.readInt();
		transactAndReadReply.recycle();
		return readInt;
	}
}
