package o;

/**
 * Resource ids under the scrambled names the code reads them by.
 */
public final class isRound {

    private isRound() {
    }

    public static final class getCharacterSetECIByValue {
        public static final int getCharacterSetECIByValue = R.string.number_validator_error;
    }

    public static final class string {
        public static final int choice_dialog_title = R.string.choice_dialog_title;
    }
}
