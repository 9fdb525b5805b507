/*
 * Links a finished task to a continuation. onCompleteTask hands this listener and the task to a
 * ContinueWithTaskRunnable on the stored executor. The success, failure and cancel callbacks then
 * settle completionSource with a result, an exception or a cancellation. getTask exposes the
 * stored continuation, and clear always throws.
 */
package o;

import java.util.concurrent.Executor;

final class TaskCompletionListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, VersionedParcelParcelException, CompletionListener<TResult> {
    private final Executor executor;
    private final ParcelImpl continuation;
    private final TaskImpl completionSource;

    public TaskCompletionListener(Executor executor, ParcelImpl continuation, TaskImpl completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onCompleteTask(Task<TResult> setnonprimaryalpha) {
        // The continuation runs on the given executor rather than on the thread that delivered the
        // completion.
        this.executor.execute(new ContinueWithTaskRunnable(this, setnonprimaryalpha));
    }

    @Override
    public final void onSuccess(TContinuationResult tContinuationResult) {
        this.completionSource.setResult(tContinuationResult);
    }

    @Override
    public final void onFailure(Exception exc) {
        this.completionSource.setException(exc);
    }

    @Override
    public final void getCharacterSetECIByName() {
        this.completionSource.trySetCanceled();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    static ParcelImpl getTask(TaskCompletionListener taskCompletionListener) {
        // Gives code outside an instance access to the private continuation field.
        return taskCompletionListener.continuation;
    }
}
