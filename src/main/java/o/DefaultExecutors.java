/*
 * Holds one shared set of executors: a thread pool for background work, an executor for the main
 * thread, and a direct executor. All three are created once, together with the single private
 * instance, when the class loads.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DefaultExecutors {
    private static final DefaultExecutors INSTANCE = new DefaultExecutors();
    private final ExecutorService backgroundExecutor = ExecutorFactory.createThreadPool();
    private final Executor directExecutor = new DirectExecutor();
    private final Executor mainExecutor = ExecutorFactory.getMainThreadExecutor();

    static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            command.run();
        }
    }

    public static Executor getMainExecutor() {
        return INSTANCE.mainExecutor;
    }

    public static Executor getDirectExecutor() {
        return INSTANCE.directExecutor;
    }

    static ExecutorService getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    private DefaultExecutors() {
    }
}
