package o;

/**
 * Holds the empty stage: whatever it is given, it gives back null.
 */
final class InvoiceFirmTypesMobileContainerOutput {
    private static final BaseAppStepActivity<Object, Object, Object, Object> EMPTY = (first, second, third) -> null;

    private InvoiceFirmTypesMobileContainerOutput() {
    }

    static BaseAppStepActivity<Object, Object, Object, Object> empty() {
        return EMPTY;
    }
}
