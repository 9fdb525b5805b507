/*
 * Schedules a command to repeat with a fixed delay once a callback subscribes. subscribe wraps the
 * command and the callback in a ScheduledCompleterRunnable and passes it to the TaskScheduler's
 * scheduler, along with the stored initial delay, delay and unit. It returns the future that the
 * scheduler produces. All five fields are set once in the constructor and never change.
 */
package app;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import o.ScheduledCompleterRunnable;
import o.ScheduledFutureWrapper;
import o.TaskScheduler;

public final class FixedDelaySource implements ScheduledFutureWrapper.Source {
    public final long initialDelay;
    public final long delay;
    public final Runnable command;
    public final TaskScheduler executor;
    public final TimeUnit timeUnit;

    @Override // o.ScheduledFutureWrapper.Source
    public final ScheduledFuture subscribe(ScheduledFutureWrapper.Callback callback) {
        TaskScheduler executor = this.executor;
        Runnable runnable = this.command;
        // Each subscribe call starts its own separate schedule. The returned future is the
        // caller's only handle on that run.
        return executor.scheduler.scheduleWithFixedDelay(new ScheduledCompleterRunnable(executor, runnable, callback), this.initialDelay, this.delay, this.timeUnit);
    }

    public FixedDelaySource(TaskScheduler executor, Runnable command, long initialDelay, long delay, TimeUnit timeUnit) {
        this.executor = executor;
        this.command = command;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }
}
