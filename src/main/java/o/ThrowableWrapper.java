/*
 * Wraps a failure outcome, passing the throwable to checkNotNullParameter before storing it.
 */
package o;

import hooks.android.StringTable;

public final class ThrowableWrapper<T> extends Outcome<T> {
    public final Throwable throwable;

    public ThrowableWrapper(Throwable t) {
        super((byte) 0);
        CardChangePinActivity.checkNotNullParameter(t, StringTable.getString(6288));
        throwable = t;
    }
}
