/*
 * Callback that maps a Task to a continuation result and may throw.
 */
package o;

public interface ParcelImpl<TResult, TContinuationResult> {
    TContinuationResult continueWith(Task<TResult> task) throws Exception;
}
