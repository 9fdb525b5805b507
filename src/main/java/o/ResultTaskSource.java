package o;

/**
 * The side of a task that completes it: the task itself is delegate.
 */
public final class ResultTaskSource<TResult> {

    public final TaskImpl<TResult> delegate = new TaskImpl<>();

    final void setResult(TResult result) {
        delegate.trySetResult(result);
    }
}
