/*
 * A task that completes once, through trySetResult, trySetException or trySetCanceled, and passes
 * completion to dispatchers registered before or after that point. All state changes happen under
 * lock, and the first setter to find completed false wins while the rest return false. Listeners
 * added while the task is pending are kept in registration order and called inside the winning
 * setter, still under lock; listeners added later are called at once on the adding thread.
 * Continuation methods return a new target TaskImpl wired in through a listener, not this task.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends Task<TResult> {
    private boolean completed;
    /**
     * Volatile because isCanceled reads it without the lock; it is only written under the lock.
     */
    private volatile boolean canceled;
    private Exception exception;
    private final Object lock = new Object();
    /**
     * Set to null after the listeners are notified; addListener adds only while the task is not
     * done, so the null list is never touched.
     */
    private List<CompletionListener<TResult>> listeners = new ArrayList();
    private TResult result;

    /**
     * Overloads without an executor use DefaultExecutors.getMainExecutor.
     */
    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener onFailureListener) {
        return addListener(new FailureDispatcher(DefaultExecutors.getMainExecutor(), onFailureListener));
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        return addListener(new FailureDispatcher(executor, onFailureListener));
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> onSuccessListener) {
        return addListener(new SuccessDispatcher(DefaultExecutors.getMainExecutor(), onSuccessListener));
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> onSuccessListener) {
        return addListener(new SuccessDispatcher(executor, onSuccessListener));
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        return addListener(new CompleteDispatcher(executor, onCompleteListener));
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, VersionedParcelParcelException listener) {
        return addListener(new ListenerDispatcher<TResult>(executor, listener));
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(ParcelImpl<TResult, TContinuationResult> continuation) {
        return continueWith(DefaultExecutors.getMainExecutor(), continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, ParcelImpl<TResult, TContinuationResult> continuation) {
        // The listener drives target, and target is what is returned; addListener's return of this
        // is dropped.
        TaskImpl<TContinuationResult> target = new TaskImpl<>();
        addListener(new setPageMargin<>(executor, continuation, target));
        return target;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, ParcelImpl<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> target = new TaskImpl<>();
        addListener(new TaskCompletionListener<TResult, TContinuationResult>(executor, continuation, target));
        return target;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> target = new TaskImpl<>();
        addListener(new TaskContinuation<TResult, TContinuationResult>(executor, continuation, target));
        return target;
    }

    /**
     * True only for a successful finish: a canceled task, or one with a non-null exception, is
     * done but not complete.
     */
    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.completed && !this.canceled && this.exception == null;
        }
        return z;
    }

    @Override
    public final boolean isDone() {
        boolean z;
        synchronized (this.lock) {
            z = this.completed;
        }
        return z;
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }

    /**
     * Does not wait: before completion or after cancellation it returns the current result field,
     * null unless set; a stored exception is rethrown wrapped in a RuntimeException.
     */
    @Override
    public final TResult getResult() {
        TResult tResult;
        synchronized (this.lock) {
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            tResult = this.result;
        }
        return tResult;
    }

    @Override
    public final Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    /**
     * Like trySetResult and trySetException, this reports whether it actually completed the task.
     */
    public final boolean trySetCanceled() {
        // Cancellation leaves result and exception unset, so a canceled task reports null from
        // both getResult and getException.
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.canceled = true;
            // notifyAll wakes any thread waiting on lock before the listeners run; notifyListeners
            // then re-enters the same lock, which Java monitors allow.
            this.lock.notifyAll();
            notifyListeners();
            return true;
        }
    }

    public final boolean trySetResult(TResult tResult) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            // A null result is accepted and still counts as completion, so any later setter
            // returns false.
            this.result = tResult;
            this.lock.notifyAll();
            notifyListeners();
            return true;
        }
    }

    public final boolean trySetException(Exception exception) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            // A null exception leaves the task reporting isComplete true, since that check only
            // tests exception for null.
            this.exception = exception;
            this.lock.notifyAll();
            notifyListeners();
            return true;
        }
    }

    /**
     * Like trySetResult, but a task that is already complete is an error.
     */
    public final void setResult(TResult tResult) {
        if (!trySetResult(tResult)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Like trySetException, but a task that is already complete is an error.
     */
    public final void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    private void notifyListeners() {
        synchronized (this.lock) {
            // Each listener is called on the setter's thread; the three dispatchers shown here
            // only queue work on their executors, so their callbacks run later. A listener that
            // throws ends the loop, and the exception leaves the setter with the task already
            // completed.
            for (CompletionListener<TResult> onCompleteTask : this.listeners) {
                try {
                    onCompleteTask.onCompleteTask(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.listeners = null;
        }
    }

    private Task<TResult> addListener(CompletionListener<TResult> completionListener) {
        boolean isDone;
        synchronized (this.lock) {
            // isDone takes the same lock again; deciding and adding within one hold keeps a
            // listener from being added after notification has cleared the list.
            isDone = isDone();
            if (!isDone) {
                this.listeners.add(completionListener);
            }
        }
        // For a finished task the listener is called outside the lock, on the caller's thread.
        if (isDone) {
            completionListener.onCompleteTask(this);
        }
        return this;
    }
}
