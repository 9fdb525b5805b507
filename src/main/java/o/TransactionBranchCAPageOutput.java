package o;

/**
 * Settings of the push messaging module. A module registered without its own settings runs with
 * Companion.createDefault().
 */
public final class TransactionBranchCAPageOutput implements GTDialogGTDialogType {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final TransactionBranchCAPageOutput createDefault() {
            return new TransactionBranchCAPageOutput();
        }
    }
}
