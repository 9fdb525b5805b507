package o;

import java.util.concurrent.Future;

/**
 * Cancellation handler that cancels a scheduled future when its continuation is cancelled; a
 * running task is not interrupted.
 */
final class FutureCancellation implements FaqActivity<Throwable, UnitValue> {
    private final Future<?> future;

    FutureCancellation(Future<?> future) {
        this.future = future;
    }

    @Override
    public final UnitValue invoke(Throwable cause) {
        if (cause != null) {
            future.cancel(false);
        }
        return UnitValue.INSTANCE;
    }
}
