package support;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    /**
     * Up to 50 threads run at once. Each is released after 60 idle seconds.
     */
    public static ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(50, 50, 60, TimeUnit.SECONDS, new LinkedBlockingQueue());
    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }
    public static final Object LOCK = new Object();

    /**
     * Reads under LOCK, so a replacement assigned to EXECUTOR under the same lock is seen by
     * callers.
     */
    public static ThreadPoolExecutor getExecutor() {
        synchronized (LOCK) {
            return EXECUTOR;
        }
    }
}
