/*
 * Launches a block under a context that combines a scope with an extra context, then hands the
 * task object to ContinuationSupport.start. The CoroutineStart value decides whether that task is
 * built as a lazy variant or an eager one. createListContainer and createContainer return the task
 * right away. execute instead starts the block with an event loop tied to the calling thread and
 * returns what the task's getValue yields.
 */
package o;

import kotlinx.coroutines.CoroutineStart;

/**
 * Starts blocks in a derived context and returns the started task.
 */
public final class ContainerFactory {
    public static final GarantiBranchesListMobileModelOutput createListContainer(TokenServiceOutput coroutineScope, SimpleInputView context, CoroutineStart start, SettingsActivity<? super TokenServiceOutput, ? super Resumable<? super UnitValue>, ? extends Object> block) {
        PostponeTransactionDetailItemOutput job;
        SimpleInputView newContext = ProfilePhotoOutput.combineContext(coroutineScope, context);
        // A lazy start builds a task that is also given block; any other start builds one from the
        // context and true alone.
        if (start.isLazy()) {
            job = (PostponeTransactionDetailItemOutput) new TransCardsListDashboardOutputContainer(newContext, block);
        } else {
            job = new PostponeTransactionDetailItemOutput(newContext, true);
        }
        // The same task object is passed both as the receiver and, cast to Resumable, as the
        // continuation.
        ContinuationSupport.start(start, block, job, (Resumable) job);
        return (GarantiBranchesListMobileModelOutput) job;
    }

    public static final <T> AccountBalancesDetailMobileOutputContainer<T> createContainer(TokenServiceOutput coroutineScope, SimpleInputView context, CoroutineStart start, SettingsActivity<? super TokenServiceOutput, ? super Resumable<? super T>, ? extends Object> block) {
        SimpleInputView newContext = ProfilePhotoOutput.combineContext(coroutineScope, context);
        AccountBalancesDetailMobileOutput accountBalancesDetailMobileOutput = start.isLazy() ? (AccountBalancesDetailMobileOutput) new TransPrepaidCardMobileModelOutput<>(newContext, block) : new AccountBalancesDetailMobileOutput<>(newContext, true);
        ContinuationSupport.start(start, block, accountBalancesDetailMobileOutput, (Resumable) accountBalancesDetailMobileOutput);
        return (AccountBalancesDetailMobileOutputContainer) accountBalancesDetailMobileOutput;
    }

    @SuppressWarnings("unchecked")
    public static final <T> T execute(SimpleInputView context, SettingsActivity<? super TokenServiceOutput, ? super Resumable<? super T>, ? extends Object> block) {
        Thread currentThread = Thread.currentThread();
        SimpleInputView newContext;
        AccountActivityPeriodOutput eventLoop;
        // Looks up an interceptor in the passed context by KEY; whether one is present decides
        // where the event loop comes from.
        SwitchRecordMobileOutput interceptor = (SwitchRecordMobileOutput) context.get((SimpleInputView.Key) SwitchRecordMobileOutput.KEY);

        // Without an interceptor, the loop from eventLoop() is added to the context; with one,
        // currentEventLoop() is used and the context is kept as passed.
        if (interceptor == null) {
            PostpneTransactionGetparmsItemOutput instance = PostpneTransactionGetparmsItemOutput.INSTANCE;
            eventLoop = PostpneTransactionGetparmsItemOutput.eventLoop();
            newContext = ProfilePhotoOutput.combineContext((TokenServiceOutput) CardActivityAmountMobileOutput.globalScope, context.plus((SimpleInputView) eventLoop));
        } else {
            if (interceptor instanceof AccountActivityPeriodOutput) {
                AccountActivityPeriodOutput accountActivityPeriodOutput = (AccountActivityPeriodOutput) interceptor;
            }
            PostpneTransactionGetparmsItemOutput instance2 = PostpneTransactionGetparmsItemOutput.INSTANCE;
            eventLoop = PostpneTransactionGetparmsItemOutput.currentEventLoop();
            newContext = ProfilePhotoOutput.combineContext((TokenServiceOutput) CardActivityAmountMobileOutput.globalScope, context);
        }
        // The task gets the calling thread and the event loop, and the block always starts with
        // CoroutineStart.DEFAULT here.
        ParkingFuture task = new ParkingFuture<>(newContext, currentThread, eventLoop);
        ContinuationSupport.start(CoroutineStart.DEFAULT, block, task, (Resumable) task);
        return (T) task.getValue();
    }
}
