package core;

import android.os.AsyncTask;

/**
 * Starts background tasks on the shared thread pool, so they run beside other tasks instead of
 * queueing behind them.
 */
public final class TaskRunner {

    private TaskRunner() {
    }

    @SafeVarargs
    public static <P> void executeTask(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
