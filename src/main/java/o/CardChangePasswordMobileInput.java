package o;

/**
 * A closed range of ints, start to endInclusive; values() is the shared empty range.
 */
public final class CardChangePasswordMobileInput extends PostponeTransactionConfirmInput {
    public static final Companion Companion = new Companion();
    private static final CardChangePasswordMobileInput EMPTY = new CardChangePasswordMobileInput(1, 0);

    public CardChangePasswordMobileInput(int start, int endInclusive) {
        super(start, endInclusive);
    }

    public static CardChangePasswordMobileInput values() {
        return EMPTY;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
