package o;

/**
 * Where delays go when the dispatcher in use has none of its own.
 */
public final class AccountBalancesMobileOutput {
    private AccountBalancesMobileOutput() {
    }

    public static AssetsAndDebtsDetailLabelValueListContainer getDefault() {
        return FallbackScheduler.instance;
    }
}
