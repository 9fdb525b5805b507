package app;

import kotlin.Result;
import o.Resumable;

import hooks.android.StringTable;

/**
 * Starts its block lazily: the block's continuation is built once in the constructor, and
 * invokeSuspend only resumes it.
 */
final class LazyStartCoroutine<T> extends ContinuationBase<T>  {
    // Continuation created from the block, with this coroutine as receiver and completion
    private final Resumable<Unit> unitContinuation;

    public LazyStartCoroutine(InputView parentContext, SuspendBlock<? super Receiver,? super Resumable<? super T>,? extends Object> block) {
        super(parentContext, false);
        unitContinuation = CoroutineIntrinsics.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected final void invokeSuspend() {
        // Start coroutine
        Resumable<Unit> receiver = unitContinuation;
        Resumable<T> completion = this;
        try {
            // Resuming through the intercepted continuation lets the context's interceptor run the
            // block, not necessarily the calling thread.
            ContinuationUtils.resume(
                CoroutineIntrinsics.intercepted(receiver),
                Unit.INSTANCE
            );
        } catch (Throwable th) {
            // report the failure, complete this coroutine with it and rethrow
            FailureReporter.reportFailure(
                    th,
                    StringTable.getString(23024)
                );
            completion.resumeWith(new Result.Failure(th));
            // Rethrown after completing with the failure, so the caller also sees the exception.
            throw th;
        }
    }
}
