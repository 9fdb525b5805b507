/*
 * Wraps a raw IBinder as a RemoteService proxy, handing BaseProxy the binder together with a fixed
 * string-table entry.
 */
package o;

import android.os.IBinder;

import hooks.android.StringTable;

public final class BinderConnection extends BaseProxy implements RemoteService {
    BinderConnection(IBinder iBinder) {
        super(iBinder, StringTable.get(26895));
    }
}
