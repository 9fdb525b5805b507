package app;

import android.os.IBinder;
import android.os.IInterface;

import hooks.android.StringTable;
import o.fillRemainingScrollValues;

/**
 * Base stub for a remote service.
 */
public abstract class ServiceStubCompat extends fillRemainingScrollValues implements StubCompatService {

    /**
     * Casts an IBinder into the service interface, creating a proxy if needed.
     */
    public static StubCompatService asInterface(IBinder obj) {
        // A null binder gives null, not a proxy.
        if (obj == null) {
            return null;
        }
        // A local object of the right type is returned directly.
        IInterface iin = obj.queryLocalInterface(StringTable.get(23887));
        if (iin instanceof StubCompatService) {
            return ((StubCompatService) iin);
        }
        // Any other binder, or a local object of another type, is wrapped in a proxy.
        return new StubCompatServiceProxy(obj);
    }

    protected ServiceStubCompat() {
        super(null);
    }
}
