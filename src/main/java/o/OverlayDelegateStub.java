/*
 * Turns a binder into a MarkerDelegate. A null binder gives null, and a local object that already
 * implements MarkerDelegate is returned as is. Any other binder gets a new MarkerProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

import hooks.android.StringTable;

public abstract class OverlayDelegateStub extends fillRemainingScrollValues implements MarkerDelegate {
    public static MarkerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.get(23650));
        if (queryLocalInterface instanceof MarkerDelegate) {
            return (MarkerDelegate) queryLocalInterface;
        }
        return new MarkerProxy(iBinder);
    }

    protected OverlayDelegateStub() {
        super(null);
    }
}
