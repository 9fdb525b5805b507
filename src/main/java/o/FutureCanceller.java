/*
 * Completion listener that cancels its ScheduledFuture when any task completes. It passes false so
 * that a run already in progress is not interrupted.
 */
package o;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements OnCompleteListener {
    public final ScheduledFuture future;

    @Override
    public final void onComplete(Task task) {
        this.future.cancel(false);
    }

    public FutureCanceller(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }
}
