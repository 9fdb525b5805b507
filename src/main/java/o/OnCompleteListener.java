package o;

/**
 * Hears that a task finished, whatever the outcome.
 */
public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
