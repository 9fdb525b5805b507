package o;

/**
 * The settable side of a task: a call completes task through it, with a result or an exception.
 */
public final class TaskSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();
}
