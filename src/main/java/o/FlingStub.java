/*
 * Base Binder stub whose asInterface turns an IBinder into a fling.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

import hooks.android.StringTable;

public abstract class FlingStub extends fillRemainingScrollValues implements fling {
    public static fling asInterface(IBinder iBinder) {
        fling removedListener = null;
        if (iBinder != null) {
            // When the binder lives in the same process, its local object is used directly;
            // otherwise the binder is wrapped in a getChangedHolderKey.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.get(590));
            if (queryLocalInterface instanceof fling) {
                removedListener = (fling) queryLocalInterface;
            } else {
                removedListener = new getChangedHolderKey(iBinder);
            }
        }
        // A null binder gives null.
        return removedListener;
    }

    protected FlingStub() {
        super(null);
    }
}
