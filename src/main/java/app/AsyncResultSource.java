package app;

/**
 * Holds a pending result for whoever will complete it.
 */
final class AsyncResultSource<TResult> {
    final CompletableResult<TResult> result = new CompletableResult<>();
}
