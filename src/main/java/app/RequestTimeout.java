package app;

import java.util.concurrent.TimeoutException;

/**
 * Fails a request that is still pending when its time is up; a request already answered stays
 * as it is.
 */
final class RequestTimeout implements Runnable {
    private final AsyncResultSource<?> source;

    RequestTimeout(AsyncResultSource<?> source) {
        this.source = source;
    }

    @Override
    public final void run() {
        this.source.result.trySetException(new TimeoutException());
    }
}
