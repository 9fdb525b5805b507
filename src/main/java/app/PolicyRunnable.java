package app;

import android.os.Process;
import android.os.StrictMode;

/**
 * Runs a task on a NamedThreadFactory thread after giving that thread the factory's priority and,
 * when one is set, its StrictMode policy.
 */
final class PolicyRunnable implements Runnable {
    private final NamedThreadFactory factory;
    private final Runnable runnable;

    PolicyRunnable(NamedThreadFactory factory, Runnable runnable) {
        this.factory = factory;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.factory.priority);
        if (this.factory.threadPolicy != null) {
            StrictMode.setThreadPolicy(this.factory.threadPolicy);
        }
        this.runnable.run();
    }
}
