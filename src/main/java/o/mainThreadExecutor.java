package o;

import android.content.Context;

/**
 * What a backend factory gets to build a backend: the application context, the wall clock, the
 * monotonic clock and the backend's name.
 */
public final class mainThreadExecutor {
    public final Context context;
    public final setLastHorizontalBias.TimeSource wallClock;
    public final setLastHorizontalBias.TimeSource monotonicClock;
    public final String backendName;

    mainThreadExecutor(Context context, setLastHorizontalBias.TimeSource wallClock,
            setLastHorizontalBias.TimeSource monotonicClock, String backendName) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
