package o;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Releases the waiting thread on whichever outcome the task has: success, failure or cancellation.
 */
final class setOnPageChangeListener implements OnSuccessListener, OnFailureListener, VersionedParcelParcelException {
    private final CountDownLatch latch = new CountDownLatch(1);

    setOnPageChangeListener(Object unused) {
    }

    @Override
    public final void onSuccess(Object result) {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void getCharacterSetECIByName() {
        this.latch.countDown();
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    public final boolean values(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(timeout, timeUnit);
    }
}
