/*
 * Binds a callable to a delay and unit so that each subscribe call schedules a new run on the
 * owner's scheduler, wrapping owner, callable and subscriber in getApplicationID, and returns that
 * run's ScheduledFuture.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedSubscription implements ScheduledFutureWrapper.Source
{
  public final TaskScheduler  owner;
  public final Callable callable;
  public final long    delay;
  public final TimeUnit  timeUnit;


  public DelayedSubscription(TaskScheduler owner, Callable callable, long delay, TimeUnit timeUnit)
  {
    this.owner = owner;
    this.callable = callable;
    this.delay = delay;
    this.timeUnit = timeUnit;
  }

  @Override
  public final ScheduledFuture subscribe(ScheduledFutureWrapper.Callback subscriber)
  {
    return owner.scheduler.schedule
      (new getApplicationID(owner, callable, subscriber), delay, timeUnit);
  }
}
