/*
 * Callback that receives the exception of a failed result.
 */
package o;

public interface FailureListener {
    void onFailure(Exception exception);
}
