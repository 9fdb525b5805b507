/*
 * Gives retry delays that grow eightfold per attempt from one second: attempt 0 is 1000 ms,
 * attempt 1 is 8000 ms and attempt 2 is 64000 ms.
 */
package app;

public final class PowerBackoff implements DelayStrategy {
    private final long baseDelayMillis = 1000;
    private final int multiplier = 8;

    @Override
    public final long getDelayMillis(int attempt) {
        return (long) (((double) this.baseDelayMillis) * Math.pow((double) this.multiplier, (double) attempt));
    }
}
