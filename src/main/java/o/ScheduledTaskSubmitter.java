/*
 * Holds a task, a delay and a time unit for a delayed run on a TaskScheduler. subscribe hands the
 * scheduler's scheduler a ScheduledRunnable that joins the executor, the task and the subscriber's
 * callback. It returns the resulting future, which the caller can use to cancel the run.
 */
package o;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * On subscription, schedules the task on the executor's scheduler after the
 * specified delay.
 */
public final class ScheduledTaskSubmitter implements ScheduledFutureWrapper.Source
{
    public final TaskScheduler executor;
    public final Runnable          task;
    public final long              delay;
    public final TimeUnit          unit;

    public ScheduledTaskSubmitter(TaskScheduler executor, Runnable task,
                                              long delay, TimeUnit unit)
    {
        this.executor = executor;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture subscribe(final ScheduledFutureWrapper.Callback sub)
    {
        // Every call schedules a separate run; nothing here tracks earlier subscriptions.
        return this.executor
                   .scheduler
                   .schedule(
                        new ScheduledRunnable(this.executor, this.task, sub),
                        this.delay,
                        this.unit);
    }
}
