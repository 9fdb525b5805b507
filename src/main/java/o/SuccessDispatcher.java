/*
 * Passes a successful task's result to an OnSuccessListener on the given executor; clear nulls the
 * listener under the lock that each queued run checks.
 */
package o;

import java.util.concurrent.Executor;

public final class SuccessDispatcher<TResult> implements CompletionListener<TResult> {
    private Executor executor;

    final Object lock = new Object();

    OnSuccessListener<TResult> listener;

    SuccessDispatcher(Executor executor, OnSuccessListener<TResult> onSuccessListener) {
        this.listener = onSuccessListener;
        this.executor = executor;
    }

    @Override
    public final void onCompleteTask(final Task<TResult> task) {
        // TaskImpl's isComplete is already false for canceled or failed tasks, so getResult here
        // returns the stored result instead of throwing.
        if (task.isComplete() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (SuccessDispatcher.this.lock) {
                        if (SuccessDispatcher.this.listener != null) {
                            SuccessDispatcher.this.listener.onSuccess(task.getResult());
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
