/*
 * An exception type for cancelled operations. When no cause is given, it creates a
 * CancellationException whose message includes the operation. It also carries a volatile int flag
 * that is updated atomically through a static field updater.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import hooks.android.StringTable;

public final class ClientRemoteLanguageListMobileOutput extends ExternalLoginPopupInfoOutput {
    private volatile int _resumed = 0;
    static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ClientRemoteLanguageListMobileOutput.class, StringTable.get(24462));

    public ClientRemoteLanguageListMobileOutput(CancellableOperation<?> operation, Throwable cause, boolean handled) {
        super(cause == null ? new CancellationException(StringTable.get(24463) + operation + StringTable.get(24464)) : cause, handled);
    }
}
