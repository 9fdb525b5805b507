/*
 * Acts as an emitter whose emit always throws the Throwable it was built with.
 */
package o;

public final class InvestmentAccountsNwMobileOutput implements CurrencyConverterOutput<Object> {
    public final Throwable error;

    public InvestmentAccountsNwMobileOutput(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object value, Resumable<? super UnitValue> continuation) {
        throw rethrow(this.error);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so a checked exception passes out of emit
        // without a throws clause.
        throw (T) thrown;
    }
}
