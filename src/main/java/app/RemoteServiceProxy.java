/*
 * Binder client for a remote hit service: the constructor passes a string-table value to
 * BaseProxy, and send packs its arguments into a request parcel before issuing a transaction.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.gtm.zzbk;

import java.util.List;
import java.util.Map;

import hooks.android.StringTable;
import o.BaseProxy;

public final class RemoteServiceProxy extends BaseProxy implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder) {
        super(iBinder, StringTable.getString(15858));
    }

    /** Call 1 of the service: the hit's fields in order, answered with an empty reply. */
    @Override
    public final void send(Map<String, String> params, long hitTime, String url, List<zzbk> commands) throws RemoteException {
        // The receiving side must read the map, long, string and typed list in exactly this order.
        Parcel request = obtainRequestParcel();
        request.writeMap(params);
        request.writeLong(hitTime);
        request.writeString(url);
        request.writeTypedList(commands);
        transactAndCheck(1, request);
    }
}
