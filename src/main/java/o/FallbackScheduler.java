package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

/**
 * The shared event loop for delays and tasks that no other loop takes: it runs on its own daemon
 * thread, started when work arrives and ended after a second with nothing to do.
 */
public final class FallbackScheduler extends AccountDetailGroupMobileOutput implements Runnable {
    public static final FallbackScheduler instance = new FallbackScheduler();
    private static final long KEEP_ALIVE_NANOS = TimeUnit.SECONDS.toNanos(1);
    private Thread thread;

    private FallbackScheduler() {
    }

    @Override
    protected synchronized Thread getOwnerThread() {
        if (thread == null) {
            thread = new Thread(this, "DefaultExecutor");
            thread.setDaemon(true);
            thread.start();
        }
        return thread;
    }

    @Override
    public void run() {
        long shutdownAt = Long.MAX_VALUE;
        while (true) {
            Thread.interrupted();
            long parkNanos = pollTask();
            if (parkNanos == Long.MAX_VALUE) {
                long now = System.nanoTime();
                if (shutdownAt == Long.MAX_VALUE) {
                    shutdownAt = now + KEEP_ALIVE_NANOS;
                }
                parkNanos = shutdownAt - now;
                if (parkNanos <= 0) {
                    synchronized (this) {
                        if (isIdle()) {
                            thread = null;
                            return;
                        }
                    }
                    continue;
                }
            } else {
                shutdownAt = Long.MAX_VALUE;
            }
            if (parkNanos > 0) {
                LockSupport.parkNanos(this, parkNanos);
            }
        }
    }
}
