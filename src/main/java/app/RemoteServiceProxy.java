package app;

import android.os.IBinder;

import hooks.android.StringTable;
import o.BaseProxy;

public final class RemoteServiceProxy extends BaseProxy implements RemoteService {
    RemoteServiceProxy(IBinder iBinder) {
        // The interface descriptor passed to the binder comes from the string table.
        super(iBinder, StringTable.getString(15858));
    }
}
