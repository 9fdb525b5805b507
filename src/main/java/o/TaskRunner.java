/*
 * Runs a Callable on a given Executor and exposes its outcome as a Task; ResultLatch lets a thread
 * block until a task either succeeds or fails.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class TaskRunner {
    public final <TResult> Task<TResult> callAsync(final Executor executor,
        final Callable<TResult> callable) {
        final ResultTaskSource<TResult> task = new ResultTaskSource<TResult>();
        // If execute itself throws, for example on rejection, the task fails with that exception
        // instead of the call throwing.
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Any exception here, whether from the callable or from setResult, fails
                        // the task through trySetException.
                        task.setResult(callable.call());
                    } catch (Exception e) {
                        task.delegate.trySetException(e);
                    }
                }
            });
        } catch (Exception e) {
            task.delegate.trySetException(e);
        }
        return task.delegate;
    }

    /**
     * The latch count of one means the first success or failure releases every waiter.
     */
    public static final class ResultLatch<TResult> implements OnFailureListener, OnSuccessListener<TResult> {
        public final CountDownLatch latch;

        public ResultLatch() {
            latch = new CountDownLatch(1);
        }

        @Override
        public final void onSuccess(TResult result) {
            latch.countDown();
        }

        @Override
        public final void onFailure(Exception e) {
            latch.countDown();
        }
    }
}
