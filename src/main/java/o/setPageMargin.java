package o;

import java.util.concurrent.Executor;

/**
 * Runs the continuation on executor once the task has finished and completes target with what it
 * returns or throws.
 */
final class setPageMargin<TResult, TContinuationResult> implements CompletionListener<TResult> {
    private final Executor executor;
    private final ParcelImpl<TResult, TContinuationResult> continuation;
    private final TaskImpl<TContinuationResult> target;

    setPageMargin(Executor executor, ParcelImpl<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public final void onCompleteTask(Task<TResult> task) {
        this.executor.execute(new ViewPagerLayoutParams(this, task));
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    static TaskImpl getTarget(setPageMargin completionSource) {
        return completionSource.target;
    }

    static ParcelImpl getCharacterSetECIByName(setPageMargin completionSource) {
        return completionSource.continuation;
    }
}
