/*
 * Static helpers around the Task type: making an already-completed task, running a Callable on an
 * executor into a new task, combining many tasks into one, and blocking until a task ends. The
 * combining and blocking paths attach one shared listener to each task for success, cancellation
 * and failure, all on DefaultExecutors' background executor. The blocking paths then read the
 * outcome through getResult.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import hooks.android.w;

public final class TaskUtils {
    /**
     * Success returns the result and cancellation throws CancellationException. Anything else
     * throws ExecutionException built from task.getException().
     */
    private static Object getResult(Task task) throws ExecutionException {
        if (task.isComplete()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException(w.a(21179));
        }
        throw new ExecutionException(task.getException());
    }

    // The created task is always completed with the given result.
    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl source = new TaskImpl();
        source.setResult(result);
        return source;
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> collection) {
        // A null or empty collection yields an already-completed task with a null result.
        if (collection == null || collection.isEmpty()) {
            return forResult(null);
        }
        // All elements are checked before any listener is attached, so a null element throws
        // without leaving listeners registered on the earlier tasks.
        for (Task<?> task : collection) {
            if (task == null) {
                throw new NullPointerException(w.a(21187));
            }
        }
        TaskImpl source = new TaskImpl();
        // One listener is shared by all the tasks and is given the total count and the task it
        // settles.
        setPageMarginDrawable listener = new setPageMarginDrawable(collection.size(), source);
        for (Task<?> task : collection) {
            task.addOnSuccessListener(DefaultExecutors.getBackgroundExecutor(), listener);
            task.addOnCanceledListener(DefaultExecutors.getBackgroundExecutor(), listener);
            task.addOnFailureListener(DefaultExecutors.getBackgroundExecutor(), listener);
        }
        return source;
    }

    public static <TResult> TResult await(Task<TResult> task) throws InterruptedException, ExecutionException {
        // Refused with IllegalStateException when endMetadataList.getCharacterSetECIByName() is
        // true. FlexBuffersReference.checkLooperNotNamed() then runs as a further precondition,
        // before the null check.
        if (endMetadataList.getCharacterSetECIByName()) {
            throw new IllegalStateException(w.a(21182));
        }
        FlexBuffersReference.checkLooperNotNamed();
        if (task == null) {
            throw new NullPointerException(w.a(21181));
        } else if (task.isDone()) {
            return (TResult) getResult(task);
        } else {
            setOnPageChangeListener listener = new setOnPageChangeListener(null);
            task.addOnSuccessListener(DefaultExecutors.getBackgroundExecutor(), listener);
            task.addOnCanceledListener(DefaultExecutors.getBackgroundExecutor(), listener);
            task.addOnFailureListener(DefaultExecutors.getBackgroundExecutor(), listener);
            // Blocks the calling thread until the listener is triggered, and may throw
            // InterruptedException; getResult then reads the outcome.
            listener.await();
            return (TResult) getResult(task);
        }
    }

    @Deprecated
    public static <TResult> Task<TResult> callInBackground(Executor executor, Callable<TResult> callable) {
        // Only the executor is null-checked here. The returned task is the one handed to
        // CallableRunnable, and the method returns without waiting for the callable.
        if (executor == null) {
            throw new NullPointerException(w.a(21180));
        }
        TaskImpl source = new TaskImpl();
        executor.execute(new CallableRunnable(source, callable));
        return source;
    }

    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (endMetadataList.getCharacterSetECIByName()) {
            throw new IllegalStateException(w.a(21186));
        }
        FlexBuffersReference.checkLooperNotNamed();
        if (task == null) {
            throw new NullPointerException(w.a(21185));
        } else if (timeUnit == null) {
            throw new NullPointerException(w.a(21184));
        } else if (task.isDone()) {
            return (TResult) getResult(task);
        } else {
            setOnPageChangeListener listener = new setOnPageChangeListener(null);
            task.addOnSuccessListener(DefaultExecutors.getBackgroundExecutor(), listener);
            task.addOnCanceledListener(DefaultExecutors.getBackgroundExecutor(), listener);
            task.addOnFailureListener(DefaultExecutors.getBackgroundExecutor(), listener);
            // When values returns false, the wait ran past the timeout and a TimeoutException is
            // thrown. The task itself is left as is, with its listeners still attached.
            if (listener.values(timeout, timeUnit)) {
                return (TResult) getResult(task);
            }
            throw new TimeoutException(w.a(21183));
        }
    }
}
