package o;

import android.content.Context;

import javax.inject.Inject;

/**
 * The parts every backend's creation context shares: the application context, the wall clock
 * (values) and the monotonic clock (valueOf).
 */
final class newThread {
    final Context context;
    final setLastHorizontalBias.TimeSource values;
    final setLastHorizontalBias.TimeSource valueOf;

    @Inject
    newThread(Context context, setLastHorizontalBias.TimeSource wallClock, setLastHorizontalBias.TimeSource monotonicClock) {
        this.context = context;
        this.values = wallClock;
        this.valueOf = monotonicClock;
    }
}
