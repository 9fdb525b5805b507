/*
 * Passes a finished task to an OnCompleteListener on the given executor whatever the outcome,
 * since onCompleteTask checks no task state, and lets clear detach the listener.
 */
package o;

import java.util.concurrent.Executor;

public final class CompleteDispatcher<TResult> implements CompletionListener<TResult> {

    final Object lock = new Object();

    OnCompleteListener<TResult> listener;

    Executor executor;

    CompleteDispatcher(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        this.listener = onCompleteListener;
        this.executor = executor;
    }

    @Override
    public final void onCompleteTask(final Task<TResult> task) {
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                // Checked under the same lock that clear takes, so once clear has returned no
                // queued run can still reach the listener.
                synchronized (CompleteDispatcher.this.lock) {
                    if (CompleteDispatcher.this.listener != null) {
                        CompleteDispatcher.this.listener.onComplete(task);
                    }
                }
            }
        });
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
