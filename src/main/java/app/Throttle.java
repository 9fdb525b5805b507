package app;

import com.google.android.gms.common.util.Clock;

/**
 * A back-off window: start() opens it, and hasElapsed tells whether the given time has passed
 * since then. Never started counts as elapsed.
 */
final class Throttle {
    private final Clock clock;
    private long startTime;

    Throttle(Clock clock) {
        this.clock = Preconditions.checkNotNull(clock);
    }

    final void start() {
        this.startTime = this.clock.elapsedRealtime();
    }

    final boolean hasElapsed(long millis) {
        return this.startTime == 0 || this.clock.elapsedRealtime() - this.startTime > millis;
    }
}
