/*
 * Wraps a binder so interface calls can be sent as transactions. obtainRequestParcel starts a
 * request stamped with the descriptor, and each transact helper sends it synchronously with flags
 * 0, rethrows any exception the remote side wrote into the reply, and recycles the request.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
	private final IBinder binder;
	private final String descriptor;

	public BaseProxy(IBinder iBinder, String str) {
		this.binder = iBinder;
		this.descriptor = str;
	}

	@Override
	public IBinder asBinder() {
		return this.binder;
	}

	public final Parcel obtainRequestParcel() {
		Parcel obtain = Parcel.obtain();
		obtain.writeInterfaceToken(this.descriptor);
		return obtain;
	}

	/**
	 * On success the caller owns the returned reply and must recycle it after reading; on a
	 * runtime failure the reply is recycled here before rethrowing.
	 */
	public final Parcel transactAndReadReply(int i, Parcel parcel) throws RemoteException {
		Parcel obtain = Parcel.obtain();
		try {
			this.binder.transact(i, parcel, obtain, 0);
			obtain.readException();
			return obtain;
		} catch (RuntimeException e) {
			obtain.recycle();
			throw e;
		} finally {
			parcel.recycle();
		}
	}

	public final void transactAndCheck(int i, Parcel parcel) throws RemoteException {
		Parcel obtain = Parcel.obtain();
		try {
			this.binder.transact(i, parcel, obtain, 0);
			obtain.readException();
		} finally {
			parcel.recycle();
			obtain.recycle();
		}
	}
}
