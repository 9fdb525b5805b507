package app;

import com.google.android.gms.common.util.Clock;

/**
 * Remembers when a hit request last came back with status 200.
 */
public final class DispatchMonitor {
    private final Clock clock;
    private long lastSuccessTime;

    DispatchMonitor(Clock clock) {
        this.clock = clock;
    }

    public final void recordSuccess() {
        this.lastSuccessTime = this.clock.currentTimeMillis();
    }
}
