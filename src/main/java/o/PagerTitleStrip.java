/*
 * Wraps a TaskImpl so a producer can complete it with a result or an exception, while consumers
 * see it only as a Task through getTask. Every completing method passes straight to the same
 * completionSource.
 */
package o;

public class PagerTitleStrip<TResult> {
    public final TaskImpl<TResult> completionSource = new TaskImpl<>();

    public final boolean trySetResult(TResult result) {
        return this.completionSource.trySetResult(result);
    }

    public final void setException(Exception exception) {
        this.completionSource.setException(exception);
    }

    public final void setResult(TResult result) {
        this.completionSource.setResult(result);
    }

    public final boolean trySetException(Exception exception) {
        return this.completionSource.trySetException(exception);
    }

    public final Task<TResult> getTask() {
        return this.completionSource;
    }
}
