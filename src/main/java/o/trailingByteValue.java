/*
 * Base for a binder-backed lowSurrogate. asInterface gives null for a null binder and the local
 * object when one is registered under the descriptor. In every other case it wraps the binder in a
 * Utf8OldCache.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

import hooks.android.StringTable;

public abstract class trailingByteValue extends fillRemainingScrollValues implements lowSurrogate {
    public trailingByteValue() {
        super(StringTable.get(30876));
    }

    public static lowSurrogate asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // This is the same table descriptor the constructor passes to super, so an instance in
        // this process is found here without a proxy.
        IInterface iin = obj.queryLocalInterface(StringTable.get(30876));
        if (iin != null && (iin instanceof lowSurrogate)) {
            return (lowSurrogate) iin;
        }
        return new Utf8OldCache(obj);
    }
}
