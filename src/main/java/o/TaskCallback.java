/*
 * Callback told of a completed AsyncResult through onCompleteTask, or of cancellation through
 * onCanceled.
 */
package o;

public interface TaskCallback<TResult> {
    void onCompleteTask(AsyncResult<TResult> result);

    void onCanceled();
}
