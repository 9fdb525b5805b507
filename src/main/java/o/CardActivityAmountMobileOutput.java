package o;

/**
 * The scope of coroutines bound to no job: its context is empty.
 */
public final class CardActivityAmountMobileOutput implements TokenServiceOutput {
    public static final CardActivityAmountMobileOutput globalScope = new CardActivityAmountMobileOutput();

    private CardActivityAmountMobileOutput() {
    }

    @Override
    public SimpleInputView getSessionContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
