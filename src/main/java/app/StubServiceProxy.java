package app;

import android.os.IBinder;

import hooks.android.StringTable;
import o.BaseProxy;

/**
 * Client side of StubService, under the same interface descriptor that ServiceStub checks.
 */
final class StubServiceProxy extends BaseProxy implements StubService {
    StubServiceProxy(IBinder iBinder) {
        super(iBinder, StringTable.get(3276));
    }
}
