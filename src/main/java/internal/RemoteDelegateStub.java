/*
 * Converts a binder into a RemoteDelegate: null gives null, a binder with a local RemoteDelegate
 * is returned as that object without marshalling, and any other is wrapped in a
 * RemoteDelegateProxy.
 */
package internal;

import android.os.IBinder;
import android.os.IInterface;

import hooks.android.StringTable;

public abstract class RemoteDelegateStub extends BinderStubBase implements RemoteDelegate
{
    protected RemoteDelegateStub() {
        super(null);
    }
    
    public static RemoteDelegate asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface(StringTable.get(15611));
        if (queryLocalInterface instanceof RemoteDelegate) {
            return (RemoteDelegate)queryLocalInterface;
        }
        return new RemoteDelegateProxy(binder);
    }
}
