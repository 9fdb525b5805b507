/*
 * Base for objects tied to an owner thread. unparkOwner wakes that thread through LockSupport only
 * when called from a different thread and no global taskWrapper is set. delegateCall hands delayed
 * tasks to FallbackScheduler.
 */
package o;

import java.util.concurrent.locks.LockSupport;

public abstract class AccountStatementReceiptMobileOutput extends AccountActivityPeriodOutput
{
    protected abstract Thread getOwnerThread();
    
    protected final void unparkOwner() {
        final Thread ownerThread = this.getOwnerThread();
        if (Thread.currentThread() != ownerThread && ((BaseTransactionConfirmOutput.taskWrapper != null) ? UnitValue.INSTANCE : null) == null) {
            LockSupport.unpark(ownerThread);
        }
    }
    
    protected void delegateCall(final long n, final AccountDetailGroupMobileOutput.DelayedTask delayedTask) {
        FallbackScheduler.instance.schedule(n, delayedTask);
    }
}
