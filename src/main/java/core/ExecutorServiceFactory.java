package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes executor services with the given thread factory and thread priority.
 */
interface ExecutorServiceFactory {
    ExecutorService newThreadPool(int threadCount, ThreadFactory threadFactory, int priority);

    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority);
}
