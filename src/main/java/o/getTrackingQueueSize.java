/*
 * Returns whatever ExecutorsRegistrar.values() gives, whatever sessionHasTimedOut argument it
 * receives.
 */
package o;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class getTrackingQueueSize
  implements setLaunchTypeVariables
{
  @Override
  public final Object valueOf(sessionHasTimedOut paramsessionHasTimedOut)
  {
    return ExecutorsRegistrar.values();
  }
}
