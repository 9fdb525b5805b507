/*
 * Creates fixed-size thread pools whose idle threads may exit, wrapped so callers cannot
 * reconfigure them; the single-thread executor is a pool of one.
 */
package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ExecutorFactory implements ExecutorServiceFactory {
    private ExecutorFactory() {
    }

    @Override
    public final ExecutorService newThreadPool(int threadCount, ThreadFactory threadFactory, int priority) {
        // Core and maximum size match and the queue is unbounded, so extra tasks wait in the queue
        // instead of starting more threads.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threadCount, threadCount, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Core threads also end after 60 idle seconds and are recreated on demand.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public final ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority) {
        return newThreadPool(1, threadFactory, 1);
    }

    ExecutorFactory(ExecutorFactoryHolder holder) {
    }
}
