/*
 * Provides three shared background executors, each running queued tasks one at a time on a single
 * thread named by its own factory. The static block fills the shared fields when the class first
 * loads, so the getters return them ready to use unless the public fields are reassigned.
 * SafeRunnable can wrap a task so that an Exception it throws is reported rather than escaping to
 * the worker thread.
 */
package o;

import hooks.android.StringTable;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundExecutor {
    public static BackgroundExecutor defaultInstance;
    public static BackgroundExecutor secondaryInstance;
    public static BackgroundExecutor tertiaryInstance;
    public ThreadPoolExecutor executor;

    static {
        // two executors are built and discarded before the shared ones
        new BackgroundExecutor();
        new BackgroundExecutor();
        defaultInstance = new BackgroundExecutor();
        secondaryInstance = new BackgroundExecutor();
        tertiaryInstance = new BackgroundExecutor();
    }

    /**
     * Encapsulate the {@link Runnable} for executing in a single thread and protect against exceptions thrown from
     * {@link Runnable#run()}
     */
    public static final class SafeRunnable implements Runnable {
        public Runnable task;

        /**
         * Constructor
         *
         * @param aTask {@link Runnable}
         */
        public SafeRunnable(Runnable aTask) {
            task = aTask;
        }

        @Override
        public final void run() {

            // A null task is accepted and does nothing.
            if (task != null) {
                try {
                    task.run();
                } catch (Exception e) {
                    // Only Exception is caught, so an Error still reaches the thread; the report
                    // carries two fixed table strings and not the exception itself.
                    ErrorReporter.report(StringTable.get(9406), StringTable.get(9407));
                }
            }
        }
    }

    public static BackgroundExecutor getDefaultInstance() {
        return defaultInstance;
    }

    public static BackgroundExecutor getSecondaryInstance() {
        return secondaryInstance;
    }

    public static BackgroundExecutor getTertiaryInstance() {
        return tertiaryInstance;
    }

    /**
     * Constructor
     */
    public BackgroundExecutor() {
        int maxQueueSize = 5000;
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(maxQueueSize);
        // With core size 0 and maximum 1, the first task starts a thread, tasks run strictly in
        // submission order, and the idle thread ends after 60 seconds. Once 5000 tasks wait behind
        // the running one, the next execute call is rejected with RejectedExecutionException by
        // the default policy.
        executor = new ThreadPoolExecutor(0, 1, 60000, TimeUnit.MILLISECONDS, workQueue, new NamedThreadFactory());
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Static, so it is shared by every factory and each new executor's threads get a different
         * pool number, in construction order.
         */
        public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber;
        public final String namePrefix;

        /**
         * Constructor
         */
        public NamedThreadFactory() {
            threadNumber = new AtomicInteger(1);

            SecurityManager s = System.getSecurityManager();
            group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = StringTable.get(25410) + POOL_NUMBER.getAndIncrement();
        }

        @Override
        public final Thread newThread(Runnable r) {

            // The name is the prefix, which already ends with the pool number, followed by this
            // factory's thread counter; a stack size of 0 leaves the choice to the platform.
            Thread newThread = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);

            return newThread;
        }
    }
}
