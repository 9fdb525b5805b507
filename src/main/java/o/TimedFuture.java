/*
 * Pairs a query future with its elapsed-realtime creation time, which QueryManager uses to expire
 * cached futures.
 */
package o;

import android.os.SystemClock;

import java.util.concurrent.Future;

public final class TimedFuture {
    public final Future<GrsResponse> future;
    public final long createdAt;
    public TimedFuture(final Future<GrsResponse> future) {
        this.future = future;
        createdAt = SystemClock.elapsedRealtime();
    }
}
