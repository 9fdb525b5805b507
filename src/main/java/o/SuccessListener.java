/*
 * Callback that receives the value of a successful result.
 */
package o;

public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
