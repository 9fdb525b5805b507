/*
 * Holds the settings for a repeating job and, on subscribe, wraps the task with the executor and
 * callback in a ScheduledCompleterRunnable, hands it to the executor's scheduler at a fixed rate
 * and returns the resulting future.
 */
package o;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateSource implements ScheduledFutureWrapper.Source
{
    public final TaskScheduler executor;
    public final TimeUnit unit;
    public final long initialDelay;
    public final Runnable task;
    public final long period;
    
    public FixedRateSource(final TaskScheduler executor, final Runnable task, final long initialDelay, final long period, final TimeUnit unit) {
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }
    
    @Override
    public final ScheduledFuture<?> subscribe(final ScheduledFutureWrapper.Callback completer) {
        final TaskScheduler executor = this.executor;
        // The first run starts after initialDelay and later runs start each period apart, both in
        // unit; a delay of 5 and a period of 10 give runs at 5, 15, 25 and so on.
        return executor.scheduler.scheduleAtFixedRate(new ScheduledCompleterRunnable(executor, this.task, completer), this.initialDelay, this.period, this.unit);
    }
}
