package app;

import o.TimeSource;

/**
 * Remembers when a hit request last came back with status 200.
 */
public final class DispatchMonitor {
    private final TimeSource clock;
    private long lastSuccessTime;

    DispatchMonitor(TimeSource clock) {
        this.clock = clock;
    }

    public final void recordSuccess() {
        this.lastSuccessTime = this.clock.currentTimeMillis();
    }
}
