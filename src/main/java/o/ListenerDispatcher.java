package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class ListenerDispatcher implements TaskCallback {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    private VersionedParcelParcelException listener;

    @Override
    public final void onComplete(TaskResult result) {
        // Failed results never reach the listener.
        if (result.isSuccessful()) {
            // The listener is read under the same lock the runnable reaches through lockOf and
            // listenerOf.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // The task is queued after the lock is released.
            executor.execute(new ListenerDispatchRunnable(this));
        }
    }

    static Object lockOf(ListenerDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static VersionedParcelParcelException listenerOf(ListenerDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public ListenerDispatcher(Executor executor, VersionedParcelParcelException listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
