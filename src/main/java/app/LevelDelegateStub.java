/*
 * Turns an IBinder into a LevelDelegate. A null binder gives null. A LevelDelegate that
 * queryLocalInterface finds in this process is returned directly. Any other binder is wrapped in a
 * new LevelDelegateProxy.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;

import hooks.android.StringTable;
import o.fillRemainingScrollValues;

public abstract class LevelDelegateStub extends fillRemainingScrollValues implements LevelDelegate {
    public static LevelDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(StringTable.getString(18283));
        return queryLocalInterface instanceof LevelDelegate ? (LevelDelegate) queryLocalInterface : new LevelDelegateProxy(binder);
    }

    protected LevelDelegateStub() {
        super(null);
    }
}
