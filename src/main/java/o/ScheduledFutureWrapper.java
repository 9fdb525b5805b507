/*
 * Bridges a callback-based Source to a ScheduledFuture. The constructor subscribes once, routing
 * onSuccess to set and onFailure to setException, and keeps the future that subscribe returns.
 * Delay and ordering queries go to that future. Once done, it is cancelled, with interruption only
 * when this wrapper holds a Cancellation marked as interrupted.
 */
package o;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a scheduled future whose result is delivered through a callback.
 */
public final class ScheduledFutureWrapper<V> extends FutureBase<V> implements ScheduledFuture<V> {
    private final ScheduledFuture<?> delegate;

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(Throwable t);
    }

    public interface Source<T> {
        ScheduledFuture<?> subscribe(Callback<T> callback);
    }

    ScheduledFutureWrapper(final Source<V> source) {
        final ScheduledFutureWrapper<V> self = this;
        delegate = source.subscribe(new Callback<V>() {
            @Override
            public void onSuccess(V result) {
                self.set(result);
            }

            @Override
            public void onFailure(Throwable t) {
                self.setException(t);
            }
        });
    }

    @Override
    public final void afterDone() {
        delegate.cancel(value instanceof Cancellation && ((Cancellation) value).wasInterrupted);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return delegate.getDelay(unit);
    }

    @Override
    public final int compareTo(Delayed other) {
        return delegate.compareTo(other);
    }
}
