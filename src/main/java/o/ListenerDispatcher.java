/*
 * Hands a finished task to an executor only when the task was cancelled and a listener is still
 * registered; clear removes the listener so later completions do nothing.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class ListenerDispatcher<TResult> implements CompletionListener<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    private VersionedParcelParcelException listener;

    @Override
    public final void onCompleteTask(Task<TResult> result) {
        // Only cancelled results reach the listener.
        if (result.isCanceled()) {
            // The listener is read under the same lock the runnable reaches through getLock and
            // getListener.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // The lock is released before execute, so clear can still run between this check and
            // the moment the runnable executes.
            executor.execute(new CompletionRunnable(this));
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            listener = null;
        }
    }

    static Object getLock(ListenerDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static VersionedParcelParcelException getListener(ListenerDispatcher dispatcher) {
        return dispatcher.listener;
    }

    /**
     * If the listener is null from the start, onCompleteTask never dispatches.
     */
    public ListenerDispatcher(Executor executor, VersionedParcelParcelException listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
