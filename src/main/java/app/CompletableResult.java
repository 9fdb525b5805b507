package app;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

import core.ResultContinuation;
import o.CompleteListener;
import o.FailureListener;
import o.SuccessListener;

/**
 * A result its owner completes with setResult or trySetException; play-services' task keeps the
 * state and runs the listeners.
 */
public class CompletableResult<TResult> extends AsyncResult<TResult> {
    private final TaskCompletionSource<TResult> source;
    private final Task<TResult> task;

    public CompletableResult() {
        this.source = new TaskCompletionSource<>();
        this.task = this.source.getTask();
    }

    private CompletableResult(Task<TResult> task) {
        this.source = null;
        this.task = task;
    }

    public final void setResult(TResult result) {
        this.source.setResult(result);
    }

    /** False when the result is already complete. */
    public final boolean trySetException(Exception e) {
        return this.source.trySetException(e);
    }

    @Override
    public final CompletableResult<TResult> addOnFailureListener(Executor executor, FailureListener listener) {
        this.task.addOnFailureListener(executor, listener::onFailure);
        return this;
    }

    @Override
    public final CompletableResult<TResult> addOnFailureListener(FailureListener listener) {
        this.task.addOnFailureListener(listener::onFailure);
        return this;
    }

    @Override
    public final CompletableResult<TResult> addOnCompleteListener(Executor executor, CompleteListener<TResult> listener) {
        this.task.addOnCompleteListener(executor, completed -> listener.onComplete(this));
        return this;
    }

    @Override
    public final CompletableResult<TResult> addOnSuccessListener(SuccessListener<TResult> listener) {
        this.task.addOnSuccessListener(listener::onSuccess);
        return this;
    }

    @Override
    public final CompletableResult<TResult> addOnSuccessListener(Executor executor, SuccessListener<TResult> listener) {
        this.task.addOnSuccessListener(executor, listener::onSuccess);
        return this;
    }

    @Override
    public final Exception getException() {
        return this.task.getException();
    }

    @Override
    public final TResult getResult() {
        return this.task.getResult();
    }

    @Override
    public final boolean isCanceled() {
        return this.task.isCanceled();
    }

    @Override
    public final boolean isComplete() {
        return this.task.isComplete();
    }

    @Override
    public final boolean isSuccessful() {
        return this.task.isSuccessful();
    }

    /**
     * A failure of this result, or of the continuation, fails the returned one without running
     * what follows.
     */
    @Override
    public final <TContinuationResult> CompletableResult<TContinuationResult> continueWithExecutorTask(Executor executor, ResultContinuation<TResult, TContinuationResult> continuation) {
        return new CompletableResult<>(this.task.onSuccessTask(executor, result -> toTask(continuation.then(result))));
    }

    private static <T> Task<T> toTask(o.AsyncResult<T> result) {
        if (result instanceof CompletableResult) {
            return ((CompletableResult<T>) result).task;
        }
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        result.addOnSuccessListener(source::setResult);
        result.addOnFailureListener(source::setException);
        return source.getTask();
    }
}
