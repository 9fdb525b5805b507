/*
 * Creates thread pools sized from the processor count, and provides one shared executor that posts
 * work to the Android main thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory {
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors this gives 5 core threads and at most 9 threads.
     */
    static final int corePoolSize = (CPU_COUNT + 1);
    static final int maximumPoolSize = ((CPU_COUNT * 2) + 1);
    private final Executor mainThreadExecutor = new MainThreadExecutor((byte) 0);

	public static Executor getMainThreadExecutor() {
        return INSTANCE.mainThreadExecutor;
    }

	public static ExecutorService createThreadPool() {
        // Because the queue is unbounded, the pool starts no threads beyond corePoolSize, and
        // extra tasks wait in the queue instead.
        ThreadPoolExecutor threadpoolexecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Lets even core threads end after 1 second idle, so an unused pool holds no threads.
        threadpoolexecutor.allowCoreThreadTimeOut(true);
        return threadpoolexecutor;
    }

    static final class MainThreadExecutor implements Executor {
        MainThreadExecutor(byte b) {
            this();
        }

        private MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable command) {
            // A new main-looper Handler is made for each call. The command always runs later as a
            // posted message, even when execute is called on the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
