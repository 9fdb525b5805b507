/*
 * Wraps a failure cause together with a volatile handled flag. Other code can change the flag
 * atomically through the shared static updater. toString prints a label followed by the cause in
 * brackets.
 */
package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import hooks.android.StringTable;

public class ExternalLoginPopupInfoOutput
{
    public final Throwable cause;
    private volatile int _handled;
    static final AtomicIntegerFieldUpdater handledUpdater;
    
    public ExternalLoginPopupInfoOutput(final Throwable throwable, final boolean b) {
        this.cause = throwable;
        // The flag is stored as 1 for true and 0 for false so the int field updater can read and
        // swap it atomically.
        this._handled = (b ? 1 : 0);
    }
    
    public ExternalLoginPopupInfoOutput(final Throwable t) {
        this(t, false);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getClone.valueOf(this));
        sb.append('[');
        sb.append(this.cause);
        sb.append(']');
        return sb.toString();
    }
    
    static {
        // The updater is bound to a field by name when the class loads. If that name does not
        // match a volatile int field of this class, class initialization fails.
        handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExternalLoginPopupInfoOutput.class, StringTable.get(2385));
    }
}
