package app;

import android.os.IBinder;

import hooks.android.StringTable;
import o.BaseProxy;

/**
 * Client side of StubCompatService, under the same interface descriptor that ServiceStubCompat checks.
 */
final class StubCompatServiceProxy extends BaseProxy implements StubCompatService {
    StubCompatServiceProxy(IBinder iBinder) {
        super(iBinder, StringTable.get(23887));
    }
}
