package o;

import android.os.Handler;
import android.os.Looper;

/**
 * A task of the analytics runtime that runs once, after a delay, on the worker thread. The delay is
 * kept on the main looper; scheduling again replaces the pending run.
 */
public abstract class RetainInstanceUsageViolation {
    private static volatile Handler handler;
    private final ComponentRegistry registry;
    private final Runnable task;
    /** When the pending run was scheduled; 0 when none is pending. */
    private volatile long scheduledAt;

    protected RetainInstanceUsageViolation(final ComponentRegistry registry) {
        FlexBuffersReference.checkNotNull(registry);
        this.registry = registry;
        this.task = new Runnable() {
            @Override
            public void run() {
                // The delay ends on the main thread; the work itself belongs on the worker.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    registry.getClientInstance().post(this);
                    return;
                }
                boolean scheduled = isScheduled();
                RetainInstanceUsageViolation.this.scheduledAt = 0L;
                // A run cancelled after it was handed to the worker does nothing.
                if (scheduled) {
                    valueOf();
                }
            }
        };
    }

    /** The work to run. */
    public abstract void valueOf();

    private Handler getHandler() {
        if (handler == null) {
            synchronized (RetainInstanceUsageViolation.class) {
                if (handler == null) {
                    handler = new Handler(this.registry.getApplicationContext().getMainLooper());
                }
            }
        }
        return handler;
    }

    /** A negative delay only cancels. */
    public final void schedule(long delay) {
        cancel();
        if (delay < 0L) {
            return;
        }
        this.scheduledAt = this.registry.getClock().currentTimeMillis();
        if (!getHandler().postDelayed(this.task, delay)) {
            this.registry.getLogger().reportWarning("Failed to schedule delayed post", Long.valueOf(delay));
        }
    }

    /**
     * Moves a pending run to the given delay counted from when it was scheduled; a run already due
     * goes at once. Does nothing when no run is pending.
     */
    public final void reschedule(long delay) {
        if (!isScheduled()) {
            return;
        }
        if (delay < 0L) {
            cancel();
            return;
        }
        long remaining = delay - Math.abs(this.registry.getClock().currentTimeMillis() - this.scheduledAt);
        if (remaining < 0L) {
            remaining = 0L;
        }
        getHandler().removeCallbacks(this.task);
        if (!getHandler().postDelayed(this.task, remaining)) {
            this.registry.getLogger().reportWarning("Failed to adjust delayed post", Long.valueOf(remaining));
        }
    }

    /** Milliseconds since the pending run was scheduled; 0 when none is pending. */
    public final long getDelayOffset() {
        if (this.scheduledAt == 0L) {
            return 0L;
        }
        return Math.abs(this.registry.getClock().currentTimeMillis() - this.scheduledAt);
    }

    public final boolean isScheduled() {
        return this.scheduledAt != 0L;
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.task);
    }
}
