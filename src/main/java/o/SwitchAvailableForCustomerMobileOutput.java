package o;

/**
 * Where a failure that no caller can take goes: the current thread's uncaught-exception handler.
 */
public final class SwitchAvailableForCustomerMobileOutput {
    private SwitchAvailableForCustomerMobileOutput() {
    }

    public static void handleException(SimpleInputView context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
