package core;

import android.os.SystemClock;

/**
 * The elapsed-time sources: DEFAULT reads the time since boot, which does not jump with the wall
 * clock.
 */
enum ElapsedTimeSources implements ElapsedTimeSource {
    DEFAULT;

    @Override // core.ElapsedTimeSource
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
