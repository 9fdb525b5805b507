/*
 * Blocking waits for a Task, with or without a timeout, plus helpers that start a Callable as a
 * task through one shared TaskRunner. Both waits refuse the main looper thread. Both turn any
 * finish that is not successful into an ExecutionException carrying getException, which is null
 * for a canceled TaskImpl.
 */
package o;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import hooks.android.StringTable;

public final class Tasks {
    private static TaskRunner runner = new TaskRunner();

    public static <TResult> TResult await(Task<TResult> await) throws InterruptedException, ExecutionException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(StringTable.get(16981));
        } else if (await.isDone()) {
            if (await.isComplete()) {
                return await.getResult();
            }
            throw new ExecutionException(await.getException());
        } else {
            // One ResultLatch is registered as both success and failure listener, through the
            // overloads that use the default main executor.
            TaskRunner.ResultLatch resultLatch = new TaskRunner.ResultLatch<>();
            await.addOnSuccessListener(resultLatch).addOnFailureListener(resultLatch);
            resultLatch.latch.await();
            // Once the latch opens, the outcome is read from the task itself.
            if (await.isComplete()) {
                return await.getResult();
            }
            throw new ExecutionException(await.getException());
        }
    }

    public static <TResult> TResult await(Task<TResult> await, long time, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(StringTable.get(16983));
        }
        if (!await.isDone()) {
            TaskRunner.ResultLatch resultLatch = new TaskRunner.ResultLatch<>();
            await.addOnSuccessListener(resultLatch).addOnFailureListener(resultLatch);
            // latch.await returns false when the time runs out first, which gives a
            // TimeoutException; a task that is already finished skips the wait entirely.
            if (!resultLatch.latch.await(time, timeUnit)) {
                throw new TimeoutException(StringTable.get(16982));
            }
        }
        if (await.isComplete()) {
            return await.getResult();
        }
        throw new ExecutionException(await.getException());
    }

    public static <TResult> Task<TResult> callAsync(Executor executor, Callable<TResult> callable) {
        return runner.callAsync(executor, callable);
    }

    /**
     * Same as callAsync with DefaultExecutors.getBackgroundExecutor.
     */
    public static <TResult> Task<TResult> callOnBackground(Callable<TResult> callable) {
        return runner.callAsync(DefaultExecutors.getBackgroundExecutor(), callable);
    }
}
