package o;

/**
 * The side of a task that completes it: the task itself is delegate.
 */
final class ResultTaskSource<TResult> {

    final TaskImpl<TResult> delegate = new TaskImpl<>();

    final void setResult(TResult result) {
        delegate.trySetResult(result);
    }
}
