/*
 * Coroutine whose block does not run at construction: the constructor wraps the block into a
 * continuation with this coroutine as both receiver and completion, and invokeSuspend starts it by
 * intercepting that continuation and resuming it with the unit value. A failure during the start
 * is reported, delivered to this coroutine as a failed result and rethrown.
 */
package app;

import kotlin.Result;
import o.ContinuationSupport;
import o.Resumable;
import o.SettingsActivity;
import o.SimpleInputView;
import o.TokenServiceOutput;
import o.UnitValue;

import hooks.android.StringTable;

final class LazyStartCoroutine<T> extends ContinuationBase<T>  {
    // Continuation created from the block, with this coroutine as receiver and completion
    private final Resumable<UnitValue> unitContinuation;

    public LazyStartCoroutine(SimpleInputView parentContext, SettingsActivity<? super TokenServiceOutput,? super Resumable<? super T>,? extends Object> block) {
        super(parentContext, false);
        unitContinuation = ContinuationSupport.create(block, this, this);
    }

    @Override
    protected final void invokeSuspend() {
        // Start coroutine
        Resumable<UnitValue> receiver = unitContinuation;
        Resumable<T> completion = this;
        try {
            ContinuationUtils.resume(
                ContinuationSupport.intercept(receiver),
                UnitValue.INSTANCE
            );
        } catch (Throwable th) {
            // report the failure, complete this coroutine with it and rethrow
            FailureReporter.reportFailure(
                    th,
                    StringTable.getString(23024)
                );
            // Completing with the failure before rethrowing lets anything awaiting this coroutine
            // see the error.
            completion.resumeWith(new Result.Failure(th));
            throw th;
        }
    }
}
