/*
 * Runs background work on two shared pools, one capped at one thread and one capped at five. Each
 * task is wrapped so that a throwable it raises goes to a collector config's handler and the error
 * log, rather than to the worker thread.
 */
package com.huawei.hms.analytics.framework.executor;

import com.huawei.hms.analytics.core.log.HiLog;
import com.huawei.hms.analytics.framework.config.ICollectorConfig;
import com.huawei.hms.analytics.framework.manager.ConfigManager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import hooks.android.w;

public final class TaskExecutor {
    private static TaskExecutor singleExecutor = new TaskExecutor(1);

    private static TaskExecutor defaultExecutor = new TaskExecutor(5);

    private ThreadPoolExecutor executor;

    public static TaskExecutor getSingleExecutor() {
        return singleExecutor;
    }

    public static TaskExecutor getDefaultExecutor() {
        return defaultExecutor;
    }

    private TaskExecutor(int maxThreadCount) {
        // With core size 0, idle threads end after 10 s. Because the queue holds up to 5000 tasks,
        // threads beyond the first start only once the queue is full.
        LinkedBlockingQueue queue = new LinkedBlockingQueue(5000);
        executor = new ThreadPoolExecutor(0, maxThreadCount, 10000L, TimeUnit.MILLISECONDS, queue);
    }

    public final void execute(Runnable runnable) {
        try {
            executor.execute(new SafeRunnable(runnable));
        } catch (RejectedExecutionException exception) {
            HiLog.w(w.a(18272), w.a(18273));
        }
    }

    static final class SafeRunnable implements Runnable {
        private Runnable task;

        public SafeRunnable(Runnable runnable) {
            task = runnable;
        }

        @Override
        public final void run() {
            if (task != null) {
                try {
                    task.run();
                } catch (Throwable ex) {
                    ICollectorConfig collector = ConfigManager.getInstance().getCollectorConfig(w.a(4939));
                    if (collector != null) {
                        collector.handlerThrowable(ex);
                    }
                    String tip = w.a(4940) + ex.getMessage();
                    HiLog.e(w.a(4941), tip);
                }
            }
        }
    }
}
