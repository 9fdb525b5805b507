/*
 * Lets a producer complete a TaskImpl: results and exceptions are passed straight to the delegate,
 * which consumers read.
 */
package o;

public class ResultSource<TResult> {
    public final TaskImpl<TResult> delegate = new TaskImpl<>();

    /**
     * The boolean returned by trySetResult is dropped here. Call trySetResult instead to learn
     * whether this call set the result.
     */
    public final void complete(TResult result) {
        this.delegate.trySetResult(result);
    }

    public final boolean trySetResult(TResult result) {
        return this.delegate.trySetResult(result);
    }

    public final void setException(Exception exception) {
        this.delegate.setException(exception);
    }

    public ResultSource(byte b) {
        ResultSource<TResult> source = this;
        // The runnable is created but never scheduled.
        new Runnable() {
            @Override
            public final void run() {
                source.delegate.trySetCanceled();
            }
        };
    }

    public ResultSource() {}
}
