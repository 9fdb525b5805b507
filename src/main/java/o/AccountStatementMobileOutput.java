package o;

import java.io.Closeable;

/**
 * A dispatcher that runs its tasks on an executor; close() shuts that executor down.
 */
public abstract class AccountStatementMobileOutput extends SwitchRecordMobileOutput implements Closeable {
    @Override
    public abstract void close();
}
