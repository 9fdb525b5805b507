/*
 * Stops a named executor service. It logs, requests an orderly shutdown and waits for termination.
 * If the wait times out or is interrupted, it calls shutdownNow, which interrupts running tasks
 * and drops queued ones.
 */
package o;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import hooks.android.StringTable;

/**
 * Shuts an executor down and forces it to stop if it does not finish within the timeout.
 */
final class ExecutorShutdownTask extends BaseRunnable {
  final String name;
  final ExecutorService executor;
  final long timeout;
  final TimeUnit unit;

  ExecutorShutdownTask(String name, ExecutorService executorService, TimeUnit unit) {
    this.name = name;
    this.executor = executorService;
    // The wait is fixed at 2 units of the given TimeUnit, so with SECONDS the executor gets two
    // seconds.
    this.timeout = 2L;
    this.unit = unit;
  }

  @Override
  public final void onRun() {
    String tag = StringTable.get(20668);
    try {
      LoggerProvider.getLogger().warn(tag, new StringBuilder(StringTable.get(20669)).append(name).toString());
      executor.shutdown();
      if (!executor.awaitTermination(timeout, unit)) {
        LoggerProvider.getLogger().warn(tag, name + StringTable.get(20670));
        executor.shutdownNow();
      }
    } catch (InterruptedException e) {
      LoggerProvider.getLogger().warn(tag, String.format(Locale.US, StringTable.get(20671), name));
      executor.shutdownNow();
    }
  }
}
