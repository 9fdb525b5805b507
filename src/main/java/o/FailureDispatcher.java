/*
 * Passes a failed task's exception to an OnFailureListener on the given executor, and clear
 * detaches the listener under the same lock the callback takes.
 */
package o;

import java.util.concurrent.Executor;

public final class FailureDispatcher<TResult> implements CompletionListener<TResult> {
    private Executor executor;

    final Object lock = new Object();

    OnFailureListener listener;

    FailureDispatcher(Executor executor, OnFailureListener onFailureListener) {
        this.listener = onFailureListener;
        this.executor = executor;
    }

    @Override
    public final void onCompleteTask(final Task<TResult> task) {
        // TaskImpl only calls this once done, so there, not complete and not canceled means an
        // exception was set; otherwise nothing is queued.
        if (!task.isComplete() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (FailureDispatcher.this.lock) {
                        if (FailureDispatcher.this.listener != null) {
                            FailureDispatcher.this.listener.onFailure(task.getException());
                        }
                    }
                }
            });
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
