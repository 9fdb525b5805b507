package app;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Keeps time on scheduledExecutor; the scheduled work itself runs on the delegate executor.
 */
public final class SchedulingExecutor {
    public final Executor delegate;
    public final ScheduledExecutorService scheduledExecutor;

    public SchedulingExecutor(Executor delegate, ScheduledExecutorService scheduledExecutor) {
        this.delegate = delegate;
        this.scheduledExecutor = scheduledExecutor;
    }
}
