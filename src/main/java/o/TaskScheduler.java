package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A scheduler that only keeps time: the scheduler fires, and the scheduled work itself runs on the
 * delegate executor.
 */
public final class TaskScheduler {
    public final ExecutorService delegate;
    public final ScheduledExecutorService scheduler;

    public TaskScheduler(ExecutorService delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }
}
