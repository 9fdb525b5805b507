/*
 * Turns a binder into an IconProvider. A null binder gives null, and a local object that already
 * implements IconProvider is returned directly. Any other binder is wrapped in a new
 * IconProviderProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

import hooks.android.StringTable;

public abstract class IconProviderStub extends fillRemainingScrollValues implements IconProvider {
    public static IconProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.get(20820));
        if (queryLocalInterface instanceof IconProvider) {
            return (IconProvider) queryLocalInterface;
        }
        return new IconProviderProxy(iBinder);
    }

    protected IconProviderStub() {
        super(null);
    }
}
