package o;

/**
 * The time source that wraps tasks and parks threads in place of the system's, when one is
 * installed; null otherwise.
 */
public final class BaseTransactionConfirmOutput {
    public static volatile ApplicationInitWithPopupInfo taskWrapper;

    private BaseTransactionConfirmOutput() {
    }
}
