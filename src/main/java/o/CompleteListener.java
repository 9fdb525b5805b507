/*
 * Callback that receives the finished AsyncResult, whatever its outcome.
 */
package o;

public interface CompleteListener<TResult> {
    void onComplete(AsyncResult<TResult> result);
}
