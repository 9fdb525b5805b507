/*
 * Counts the given latch down once per onComplete call, whatever the task's outcome. A thread
 * waiting on the latch can go on once the count reaches zero.
 */
package o;

import java.util.concurrent.CountDownLatch;

public final class MetadataListReader implements OnCompleteListener {
    public final CountDownLatch latch;

    @Override
    public final void onComplete(Task task) {
        this.latch.countDown();
    }

    public MetadataListReader(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }
}
