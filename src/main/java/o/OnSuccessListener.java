package o;

/**
 * Hears the result of a task that completed.
 */
public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
