/*
 * Creates threads from the platform default factory, wraps each task in a BaseRunnable, and names
 * each thread with the prefix plus a counter value.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
  final String namePrefix;
  final AtomicLong counter;

  public NamedThreadFactory(String namePrefix, AtomicLong atomic) {
    this.namePrefix = namePrefix;
    this.counter = atomic;
  }

  @Override
  public final Thread newThread(Runnable r) {
    Thread thread = Executors.defaultThreadFactory().newThread(new BaseRunnable() {
      @Override
      public final void onRun() {
        r.run();
      }
    });
    // A counter starting at 0 yields names ending in 0, 1, 2 and so on; sharing one counter keeps
    // the numbers distinct across factories.
    thread.setName(namePrefix + counter.getAndIncrement());
    return thread;
  }
}
