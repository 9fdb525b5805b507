package o;

import java.util.concurrent.CountDownLatch;

/**
 * Releases the latch once the task it continues has finished, whatever the outcome.
 */
final class isOfflineTrackingEnabled<T> implements ParcelImpl<T, Object> {
    private final CountDownLatch latch;

    isOfflineTrackingEnabled(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final Object continueWith(Task<T> task) {
        return lightParameterIsValid.access$2200(this.latch);
    }
}
