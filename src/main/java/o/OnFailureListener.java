package o;

/**
 * Hears that a task failed, with the exception it failed with.
 */
public interface OnFailureListener {

    void onFailure(Exception exception);
}
