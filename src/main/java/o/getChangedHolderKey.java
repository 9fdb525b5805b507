package o;

import android.os.IBinder;

import hooks.android.StringTable;

/**
 * Client side of fling for a binder in another process, under the same descriptor as FlingStub.
 */
final class getChangedHolderKey extends BaseProxy implements fling {
    getChangedHolderKey(IBinder iBinder) {
        super(iBinder, StringTable.get(590));
    }
}
