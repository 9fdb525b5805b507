package o;

import java.util.concurrent.Callable;

/**
 * Runs the callable and completes source with its result or with what it threw.
 */
final class CallableRunnable<TResult> implements Runnable {
    private final TaskImpl<TResult> source;
    private final Callable<TResult> callable;

    CallableRunnable(TaskImpl<TResult> source, Callable<TResult> callable) {
        this.source = source;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.source.setResult(this.callable.call());
        } catch (Exception e) {
            this.source.setException(e);
        } catch (Throwable t) {
            this.source.setException(new RuntimeException(t));
        }
    }
}
