/*
 * Tracks a start time read from the injected clock and reports whether more than a given span has
 * passed since then.
 */
package o;

public final class completeWakefulIntent {
    private long startTime;
    private final createCodepointsVector clock;

    public completeWakefulIntent(createCodepointsVector clock) {
        FlexBuffersReference.checkNotNull(clock);
        this.clock = clock;
    }

    public completeWakefulIntent(createCodepointsVector clock, long startTime) {
        FlexBuffersReference.checkNotNull(clock);
        this.clock = clock;
        this.startTime = startTime;
    }

    public final void start() {
        this.startTime = this.clock.valueOf();
    }

    public final void reset() {
        this.startTime = 0;
    }

    public final boolean hasElapsed(long timeout) {
        // A start time of 0 means never started or reset, and counts as already elapsed. The check
        // after it is strict, so a gap of exactly timeout is not yet elapsed.
        if (this.startTime == 0) {
            return true;
        }
        return this.clock.valueOf() - this.startTime > timeout;
    }
}
