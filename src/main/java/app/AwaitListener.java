/*
 * Lets a thread block until a result arrives: success, failure and cancellation each count down
 * the same one-count latch, so the first callback releases every waiter and later callbacks change
 * nothing.
 */
package app;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class AwaitListener<T> implements ResultListener<T> {
    private final CountDownLatch latch;

    private AwaitListener() {
        this.latch = new CountDownLatch(1);
    }

    AwaitListener(AccessTag tag) {
        this();
    }

    @Override
    public final void onFailure(Exception e) {
        this.latch.countDown();
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    @Override
    public final void onSuccess(T t) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    /**
     * Returns false when the time runs out first, and true if any callback has fired, even one
     * that fired before this call.
     */
    public final boolean awaitTimeout(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(timeout, timeUnit);
    }
}
