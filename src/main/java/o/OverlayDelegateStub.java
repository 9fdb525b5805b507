package o;

import android.os.IBinder;
import android.os.IInterface;

import hooks.android.StringTable;

public abstract class OverlayDelegateStub extends StubBase implements OverlayDelegate {
    /**
     * A local binder returns the in-process delegate, and any other binder is wrapped in a proxy.
     * A null binder gives null.
     */
    public static OverlayDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.get(23650));
        if (queryLocalInterface instanceof OverlayDelegate) {
            return (OverlayDelegate) queryLocalInterface;
        }
        return new OverlayDelegateProxy(iBinder);
    }

    protected OverlayDelegateStub() {
        super(null);
    }
}
