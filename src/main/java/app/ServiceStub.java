package app;

import android.os.IBinder;
import android.os.IInterface;

import hooks.android.StringTable;
import o.fillRemainingScrollValues;

/**
 * Base stub for a remote service.
 */
public abstract class ServiceStub extends fillRemainingScrollValues implements StubService {

    /**
     * Casts an IBinder into the service interface, creating a proxy if needed.
     */
    public static StubService asInterface(IBinder obj) {
        // A null binder gives null, not a proxy.
        if (obj == null) {
            return null;
        }
        // A local object of the right type is returned directly.
        IInterface iin = obj.queryLocalInterface(StringTable.get(3276));
        if (iin instanceof StubService) {
            return ((StubService) iin);
        }
        // Any other binder, or a local object of another type, is wrapped in a proxy.
        return new StubServiceProxy(obj);
    }

    protected ServiceStub() {
        super(null);
    }
}
