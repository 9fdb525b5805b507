package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import hooks.android.StringTable;

/**
 * Binder interface of the advertising id service, as AdvertisingIdClient calls it.
 */
interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean defaultValue) throws RemoteException;

    abstract class Stub {
        static final class Proxy extends BaseProxy implements AdvertisingIdService {
            /**
             * The descriptor is the one AdvertisingIdClient looks the local interface up by.
             */
            Proxy(IBinder binder) {
                super(binder, StringTable.decode(26314));
            }

            @Override
            public final String getId() throws RemoteException {
                Parcel reply = transactAndReadReply(1, obtainRequestParcel());
                String id = reply.readString();
                reply.recycle();
                return id;
            }

            @Override
            public final boolean isLimitAdTrackingEnabled(boolean defaultValue) throws RemoteException {
                Parcel request = obtainRequestParcel();
                request.writeInt(defaultValue ? 1 : 0);
                Parcel reply = transactAndReadReply(2, request);
                boolean limited = reply.readInt() != 0;
                reply.recycle();
                return limited;
            }
        }
    }
}
