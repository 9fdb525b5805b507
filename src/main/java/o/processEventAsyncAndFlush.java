/*
 * Factory interface that builds an ExecutorService from a given ThreadFactory.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract interface processEventAsyncAndFlush
{
  public abstract ExecutorService values(ThreadFactory threadFactory);
}
