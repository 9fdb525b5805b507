package o;

/**
 * Wraps one value (null included) that Time.of hands out.
 */
public final class CardEExtreCancelOkMobileOutput {
    public final Object value;

    public CardEExtreCancelOkMobileOutput(Object value) {
        this.value = value;
    }
}
