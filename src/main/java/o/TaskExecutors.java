/*
 * Provides shared static thread pools for background work, and runs AsyncTask instances on the
 * first pool with no parameters.
 */
package o;

import android.os.AsyncTask;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import hooks.android.w;

public abstract class TaskExecutors {
    /**
     * The queue holds at most 10 waiting tasks. Once a pool's 5 core threads are busy, it adds
     * threads only when this shared queue is full, up to 128, and beyond that ThreadPoolExecutor's
     * default policy rejects new tasks with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(10);
    private static final ThreadFactory threadFactory;
    public static final ThreadPoolExecutor threadPool;
    public static final ThreadPoolExecutor threadPool2;
    static {
        threadFactory = new ThreadFactory() {
            // Numbering starts at 1 and is shared by both pools, so threads get the fixed prefix
            // followed by 1, 2, 3 and so on, unique across the two pools.
            private final AtomicInteger threadCounter = new AtomicInteger(1);

            @Override
            public final Thread newThread(Runnable r) {
                StringBuilder builder = new StringBuilder(w.a(24829));
                return new Thread(r, builder.append(threadCounter.getAndIncrement()).toString());
            }
        };

        // Both pools share the same queue and thread factory.
        threadPool = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
        // Threads above the five core threads end after one idle second.
        threadPool2 = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    public static void executeTask(AsyncTask<Void, ?, ?> task) {
        task.executeOnExecutor(threadPool, new Void[0]);
    }
}
