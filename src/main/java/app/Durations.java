/*
 * Holds one shared constant: three minutes in milliseconds, 180000.
 */
package app;

import java.util.concurrent.TimeUnit;

public final class Durations
{
  public static final long THREE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(3L);
}
