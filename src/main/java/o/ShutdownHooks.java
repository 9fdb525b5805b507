/*
 * Registers a runtime shutdown hook that runs ExecutorShutdownTask for the given executor, on a
 * thread named with a fixed prefix followed by the executor name.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import hooks.android.StringTable;

public final class ShutdownHooks {
  public static void registerShutdownHook(
      String executorName,
      ExecutorService executor,
      TimeUnit unit) {
    Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(executorName, executor, unit), new StringBuilder(StringTable.get(5026)).append(executorName).toString()));
  }
}
