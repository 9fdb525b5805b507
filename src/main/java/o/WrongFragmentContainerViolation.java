package o;

/**
 * Told when an operation fails, with the cause. Unlike analytics.DispatchCallback it is not
 * called on success.
 */
interface WrongFragmentContainerViolation {
    void onError(Throwable t);
}
