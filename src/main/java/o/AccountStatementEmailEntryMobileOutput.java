/*
 * Turns an Executor into a SwitchRecordMobileOutput. An AccountManagerPhotoMobileOutput adapter
 * with a non-null delegate is unwrapped to that delegate, avoiding a second layer of wrapping.
 */
package o;

import java.util.concurrent.Executor;

public final class AccountStatementEmailEntryMobileOutput
{
    public static final SwitchRecordMobileOutput asSwitchRecord(final Executor executor) {
        AccountManagerPhotoMobileOutput accountManagerPhotoMobileOutput;
        if (executor instanceof AccountManagerPhotoMobileOutput) {
            accountManagerPhotoMobileOutput = (AccountManagerPhotoMobileOutput)executor;
        }
        else {
            accountManagerPhotoMobileOutput = null;
        }
        if (accountManagerPhotoMobileOutput != null) {
            final SwitchRecordMobileOutput delegate = accountManagerPhotoMobileOutput.delegate;
            if (delegate != null) {
                return delegate;
            }
        }
        // Any other executor, including null, is wrapped in a new
        // AccountListMobileOutputContainer.
        return (SwitchRecordMobileOutput)new AccountListMobileOutputContainer(executor);
    }
}
