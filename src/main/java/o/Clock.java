package o;

import android.os.SystemClock;

/**
 * TimeSource on the system wall clock, which can jump if the device time changes; getElapsedNanos
 * reads the same wall-clock milliseconds (the data-layer store dates its entries' expiry with it),
 * and valueOf reads the elapsed real time since boot, which does not jump.
 */
public final class Clock implements TimeSource, createCodepointsVector {

    public static Clock instance = null;

    public static Clock getInstance() {
        if (instance == null) {
            instance = new Clock();
        }
        return instance;
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final long valueOf() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long getElapsedNanos() {
        return System.currentTimeMillis();
    }
}
