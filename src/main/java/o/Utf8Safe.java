/*
 * Factory contract for ExecutorService instances built from a ThreadFactory and a scheduling
 * policy, with or without a maximum executor count.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface Utf8Safe {
    ExecutorService createExecutor(int maxExecutors, ThreadFactory threadFactory, int schedulingPolicy);

    ExecutorService createExecutor(ThreadFactory threadFactory, int schedulingPolicy);
}
