package analytics;

/**
 * Told when a dispatch of stored hits has finished: with null on success, with the exception on
 * failure.
 */
public interface DispatchCallback {
    void onComplete(Throwable error);
}
