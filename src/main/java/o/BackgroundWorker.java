package o;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Runs the crash reporter's tasks one at a time, in the order they were submitted, on the given
 * executor. onWorkerThread is true on the thread while it runs one of them.
 */
public final class BackgroundWorker {
    public final ThreadLocal<Boolean> onWorkerThread = new ThreadLocal<>();
    private final ExecutorService executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    public BackgroundWorker(ExecutorService executor) {
        this.executor = executor;
    }

    public final <T> Future<T> submit(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        synchronized (this.queue) {
            this.queue.add(task);
            if (this.draining) {
                return task;
            }
            this.draining = true;
        }
        this.executor.execute(this::drain);
        return task;
    }

    private void drain() {
        this.onWorkerThread.set(Boolean.TRUE);
        try {
            while (true) {
                Runnable next;
                synchronized (this.queue) {
                    next = this.queue.poll();
                    if (next == null) {
                        this.draining = false;
                        return;
                    }
                }
                next.run();
            }
        } finally {
            this.onWorkerThread.remove();
        }
    }
}
