package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedSubscription implements o.Source
{
  public final getAndroidVersion  owner;
  public final Callable callable;
  public final long    delay;
  public final TimeUnit  timeUnit;


  public DelayedSubscription(getAndroidVersion owner, Callable callable, long delay, TimeUnit timeUnit)
  {
    this.owner = owner;
    this.callable = callable;
    this.delay = delay;
    this.timeUnit = timeUnit;
  }

  /**
   * Each call schedules a fresh task on the owner's scheduler after delay; the returned future can
   * cancel it before it runs.
   */
  @Override
  public final ScheduledFuture subscribe(getNetworkConnectionString.valueOf subscriber)
  {
    return owner.getCharacterSetECIByName.schedule
      (new getApplicationID(owner, callable, subscriber), delay, timeUnit);
  }
}
