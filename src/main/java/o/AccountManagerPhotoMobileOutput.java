/*
 * Adapts a SwitchRecordMobileOutput to Executor. Tasks go through the delegate with an empty
 * context when it reports that dispatch is needed; otherwise they run at once on the caller's
 * thread.
 */
package o;

import java.util.concurrent.Executor;


final class AccountManagerPhotoMobileOutput implements Executor
{
    public SwitchRecordMobileOutput delegate;
    
    @Override
    public final void execute(final Runnable runnable) {
        if (this.delegate.isDispatchNeeded((SimpleInputView)EmptyCoroutineContext.INSTANCE)) {
            this.delegate.dispatch((SimpleInputView)EmptyCoroutineContext.INSTANCE, runnable);
        }
        else {
            runnable.run();
        }
    }
    
    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
