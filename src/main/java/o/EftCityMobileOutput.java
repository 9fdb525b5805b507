package o;

/**
 * Where the main-thread dispatcher comes from: the one on the main looper, or, when its handler
 * could not be made, one that fails on every use.
 */
public final class EftCityMobileOutput {
    public static final setCardFinanceInfoList INSTANCE = ATMSearchCountyContainerOutput.mainHandler != null
            ? ATMSearchCountyContainerOutput.mainHandler : new CustomerTypeMobileOutput(null, null);

    private EftCityMobileOutput() {
    }
}
