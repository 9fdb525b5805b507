/*
 * Adapts a plain Executor to the app's dispatcher type: immediate dispatch becomes execute, and
 * delayed work becomes schedule calls. The delayed paths first check whether the executor is a
 * ScheduledExecutorService. If it is not, or if it rejects the task, the work goes to
 * FallbackScheduler.instance instead. A rejection is reported by cancelling the job found in the
 * caller's context. Equality, hashing and toString all follow the wrapped executor, and close
 * shuts the executor down only when it is an ExecutorService.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import hooks.android.StringTable;

public final class AccountListMobileOutputContainer extends AccountStatementMobileOutput implements AssetsAndDebtsDetailLabelValueListContainer
{
    /**
     * The executor's abilities to schedule or shut down are found by instanceof checks at each
     * call, not stored.
     */
    private final Executor executor;
    
    @Override
    public final void dispatch(final SimpleInputView simpleInputView, final Runnable runnable) {
        try {
            final Executor executor = this.executor;
            final ApplicationInitWithPopupInfo taskWrapper = BaseTransactionConfirmOutput.taskWrapper;
            Runnable task;
            // When a global taskWrapper exists and supplies a non-null task, that task is executed
            // in place of the given runnable; otherwise the runnable itself runs.
            if (taskWrapper == null || (task = taskWrapper.getTask()) == null) {
                task = runnable;
            }
            executor.execute(task);
        }
        catch (RejectedExecutionException ex) {
            reportRejection(simpleInputView, ex);
            // After the context's job is cancelled, the original runnable (not the wrapper's task)
            // is dispatched again through the dispatcher from getThirdModel().
            ATMCardMobileModelOutput.getThirdModel().dispatch(simpleInputView, runnable);
        }
    }
    
    @Override
    public final void subscribe(final long n, final setNoMessageContainerList<? super UnitValue> callback) {
        final Executor executor = this.executor;
        ScheduledFuture<?> scheduleTask = null;
        final ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService)executor;
        }
        else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            // The callback is wrapped in a PostponeTransactionCalculateOutput tied to this
            // dispatcher and scheduled n milliseconds ahead.
            scheduleTask = scheduleTask(scheduledExecutorService, (Runnable)new PostponeTransactionCalculateOutput((SwitchRecordMobileOutput)this, callback), callback.getContext(), n);
        }
        if (scheduleTask != null) {
            // The callback receives the pending future wrapped as a FutureCancellation.
            callback.values((FaqActivity)new FutureCancellation((Future<?>)scheduleTask));
            return;
        }
        // Reached when the executor cannot schedule or has rejected the task, so the fallback
        // scheduler takes over the same delay and callback.
        FallbackScheduler.instance.subscribe(n, callback);
    }
    
    @Override
    public final ATMCardMobileOutput getCard(final long n, final Runnable runnable, final SimpleInputView simpleInputView) {
        final Executor executor = this.executor;
        ScheduledFuture<?> scheduleTask = null;
        final ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService)executor;
        }
        else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            scheduleTask = scheduleTask(scheduledExecutorService, runnable, simpleInputView, n);
        }
        if (scheduleTask != null) {
            return (ATMCardMobileOutput)new AccountActivityMobileModelOutput((Future<?>)scheduleTask);
        }
        return FallbackScheduler.instance.getCard(n, runnable, simpleInputView);
    }
    
    /**
     * Takes the delay in milliseconds and returns null on rejection, which tells both callers to
     * switch to the fallback scheduler.
     */
    private static ScheduledFuture<?> scheduleTask(final ScheduledExecutorService scheduledExecutorService, final Runnable runnable, final SimpleInputView simpleInputView, final long n) {
        try {
            return scheduledExecutorService.schedule(runnable, n, TimeUnit.MILLISECONDS);
        }
        catch (RejectedExecutionException ex) {
            reportRejection(simpleInputView, ex);
            return null;
        }
    }
    
    /**
     * The CancellationException keeps the rejection as its cause. Only a
     * GarantiBranchesListMobileModelOutput stored under its KEY in the context is cancelled; if
     * there is none, nothing happens.
     */
    private static void reportRejection(final SimpleInputView simpleInputView, final RejectedExecutionException ex) {
        final CancellationException ex2 = new CancellationException(StringTable.get(9040));
        ex2.initCause(ex);
        final GarantiBranchesListMobileModelOutput garantiBranchesListMobileModelOutput = (GarantiBranchesListMobileModelOutput)simpleInputView.get((SimpleInputView.Key)GarantiBranchesListMobileModelOutput.KEY);
        if (garantiBranchesListMobileModelOutput != null) {
            garantiBranchesListMobileModelOutput.cancel(ex2);
        }
    }
    
    @Override
    public final void close() {
        final Executor executor = this.executor;
        ExecutorService executorService;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService)executor;
        }
        else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }
    
    @Override
    public final String toString() {
        return this.executor.toString();
    }
    
    @Override
    public final boolean equals(final Object other) {
        // Compares the executors by identity, which matches hashCode's use of identityHashCode.
        return other instanceof AccountListMobileOutputContainer && ((AccountListMobileOutputContainer)other).executor == this.executor;
    }
    
    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }
    
    public AccountListMobileOutputContainer(final Executor executor) {
        super();
        this.executor = executor;
        CCLoginMenuAuthorizationHubMenuItem.prepareExecutor(this.executor);
    }
}
