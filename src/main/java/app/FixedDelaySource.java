package app;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Each subscribe schedules a new repeating task that wraps the command and the callback. The
 * returned future controls only that task.
 */
public final class FixedDelaySource implements TaskScheduler.Source {
    public final long initialDelay;
    public final long delay;
    public final Runnable command;
    public final SchedulingExecutor executor;
    public final TimeUnit timeUnit;

    @Override // app.TaskScheduler.Source
    public final ScheduledFuture subscribe(TaskScheduler.Callback callback) {
        SchedulingExecutor executor = this.executor;
        Runnable runnable = this.command;
        // The delay counts from the end of one run, so slow runs push later runs back.
        return executor.scheduledExecutor.scheduleWithFixedDelay(new ScheduledCallbackTask(executor, runnable, callback), this.initialDelay, this.delay, this.timeUnit);
    }

    public FixedDelaySource(SchedulingExecutor executor, Runnable command, long initialDelay, long delay, TimeUnit timeUnit) {
        this.executor = executor;
        this.command = command;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }
}
