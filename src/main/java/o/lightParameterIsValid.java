/*
 * Combines and waits on Task objects. Two methods feed both given tasks into one PagerTitleStrip
 * holder and return its task, and another runs a callable on an executor and mirrors the task it
 * returns. valueOf blocks the caller until a task is done or a timeout passes, with the callback
 * that gets its latch run on a private single-thread executor.
 */
package o;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import hooks.android.StringTable;

public final class lightParameterIsValid
{
    /**
     * One worker thread with an unbounded queue. DiscardPolicy drops any task the pool rejects,
     * and the unconfigurable wrapper keeps callers from resizing it.
     */
    private static final ExecutorService values;
    
    static {
        final AtomicLong counter = new AtomicLong(1L);
        final String name = StringTable.get(24208);
        final ExecutorService service = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(name, counter), new ThreadPoolExecutor.DiscardPolicy()));
        ShutdownHooks.registerShutdownHook(name, service, TimeUnit.SECONDS);
        values = service;
    }
    
    /**
     * Both tasks feed the one holder. A task reporting isComplete passes its result, one with a
     * non-null exception passes that, and any other outcome passes nothing.
     */
    public static <T> Task<T> getCharacterSetECIByName(final Task<T> setNonPrimaryAlpha, final Task<T> setNonPrimaryAlpha2) {
        final PagerTitleStrip pagerTitleStrip = new PagerTitleStrip();
        final ParcelImpl parcelImpl = task -> {
            if (task.isComplete()) {
                final Object result = task.getResult();
                pagerTitleStrip.trySetResult(result);
            }
            else if (task.getException() != null) {
                final Exception ex = task.getException();
                pagerTitleStrip.trySetException(ex);
            }
            return null;
        };
        setNonPrimaryAlpha.continueWith(parcelImpl);
        setNonPrimaryAlpha2.continueWith(parcelImpl);
        return pagerTitleStrip.getTask();
    }
    
    /**
     * Same as the two-task method above, except that both callbacks run on the given executor.
     */
    public static <T> Task<T> raceOn(final Executor executor, final Task<T> setNonPrimaryAlpha, final Task<T> setNonPrimaryAlpha2) {
        final PagerTitleStrip pagerTitleStrip = new PagerTitleStrip();
        final ParcelImpl parcelImpl = task -> {
            if (task.isComplete()) {
                final Object result = task.getResult();
                pagerTitleStrip.trySetResult(result);
            }
            else if (task.getException() != null) {
                final Exception ex = task.getException();
                pagerTitleStrip.trySetException(ex);
            }
            return null;
        };
        setNonPrimaryAlpha.continueWith(executor, parcelImpl);
        setNonPrimaryAlpha2.continueWith(executor, parcelImpl);
        return pagerTitleStrip.getTask();
    }
    
    /**
     * Runs the callable on the executor and copies the outcome of its task to the returned one; an
     * exception from call itself fails it.
     */
    public static <T> Task<T> getCharacterSetECIByName(final Executor executor, final Callable<Task<T>> callable) {
        final PagerTitleStrip pagerTitleStrip = new PagerTitleStrip();
        executor.execute(() -> {
            try {
                callable.call().continueWith(executor, task -> {
                    // This path uses setResult and setException rather than the try forms. An
                    // outcome that is neither complete nor carries an exception sets nothing.
                    if (task.isComplete()) {
                        final Object result = task.getResult();
                        pagerTitleStrip.setResult(result);
                    }
                    else if (task.getException() != null) {
                        final Exception ex1 = task.getException();
                        pagerTitleStrip.setException(ex1);
                    }
                    return null;
                });
            }
            catch (Exception ex) {
                pagerTitleStrip.setException(ex);
            }
        });
        return pagerTitleStrip.getTask();
    }
    
    /**
     * Waits 3 seconds on the main looper thread and 4 seconds elsewhere, then reports the task's
     * state rather than the latch result.
     */
    public static <T> T valueOf(final Task<T> setNonPrimaryAlpha) throws InterruptedException, TimeoutException {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        setNonPrimaryAlpha.continueWith(lightParameterIsValid.values, new isOfflineTrackingEnabled(countDownLatch));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The await result is ignored. The checks below read the task itself, so a task that
            // is done by then still returns normally.
            countDownLatch.await(3L, TimeUnit.SECONDS);
        }
        else {
            countDownLatch.await(4L, TimeUnit.SECONDS);
        }
        // Order matters: a result wins, then cancellation, then the exception of any other
        // finished state. A task still running ends in TimeoutException.
        if (setNonPrimaryAlpha.isComplete()) {
            return setNonPrimaryAlpha.getResult();
        }
        if (setNonPrimaryAlpha.isCanceled()) {
            throw new CancellationException(StringTable.get(24209));
        }
        if (setNonPrimaryAlpha.isDone()) {
            throw new IllegalStateException(setNonPrimaryAlpha.getException());
        }
        throw new TimeoutException();
    }
    
    /**
     * Counts the latch down and returns null, so it can serve as a callback body.
     */
    static Object access$2200(final CountDownLatch countDownLatch) {
        countDownLatch.countDown();
        return null;
    }
    
    // Waits up to two units without giving up on interrupts; the interrupt is restored afterwards
    public static boolean valueOf(final CountDownLatch countDownLatch, final TimeUnit timeUnit) {
        boolean interrupted = false;
        try {
            // The deadline is fixed once, and each interrupt recomputes the time left. With
            // SECONDS, an interrupt 0.5 s into the wait leaves 1.5 s more.
            final long nanos = timeUnit.toNanos(2L);
            final long nanoTime = System.nanoTime();
            long remaining = nanos;
            while (true) {
                try {
                    // Returns true if the latch reached zero. Once remaining is non-positive,
                    // await returns at once with the current state.
                    return countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                }
                catch (InterruptedException ex) {
                    interrupted = true;
                    remaining = nanoTime + nanos - System.nanoTime();
                }
            }
        }
        finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
