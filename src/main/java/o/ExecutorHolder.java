/*
 * Creates two shared executors once, when the class first loads.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
  public static final Executor directExecutor = new ImmediateExecutor();
  static final Executor threadPoolExecutor = new PoolExecutor();
}
