/*
 * Implements Clock with wall-clock milliseconds from System.currentTimeMillis.
 */
package app;

public final class SystemTimeClock implements Clock {
    @Override // app.Clock
    public final long getTimeMillis() {
        return System.currentTimeMillis();
    }
}
