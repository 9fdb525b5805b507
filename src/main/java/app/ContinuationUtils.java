package app;

import o.Resumable;

/**
 * Resuming a continuation with a plain value.
 */
final class ContinuationUtils {
    private ContinuationUtils() {
    }

    static <T> void resume(Resumable<? super T> continuation, T value) {
        continuation.resumeWith(value);
    }
}
