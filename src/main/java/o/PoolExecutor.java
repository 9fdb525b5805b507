package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs each task on a shared pool of background threads.
final class PoolExecutor implements Executor {
    private final ExecutorService pool = Executors.newCachedThreadPool();

    PoolExecutor() {
    }

    @Override
    public final void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
