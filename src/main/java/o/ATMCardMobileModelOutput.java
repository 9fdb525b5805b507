/*
 * Singleton giving static access to fixed model instances, each taken from another class's
 * INSTANCE when this class is initialized.
 */
package o;

public final class ATMCardMobileModelOutput {
    public static final ATMCardMobileModelOutput INSTANCE = new ATMCardMobileModelOutput();
    /**
     * The casts run during class initialization, so a source INSTANCE of the wrong type fails
     * there rather than in a getter.
     */
    private static final SwitchRecordMobileOutput firstModel = ((SwitchRecordMobileOutput) DefaultModelHolder.INSTANCE);
    private static final SwitchRecordMobileOutput otherModel = ((SwitchRecordMobileOutput) PostponeTransactionEntryItemOutput.INSTANCE);
    private static final SwitchRecordMobileOutput thirdModel = ((SwitchRecordMobileOutput) MoneyTransferToAccountConfirmMobileOutput.INSTANCE);

    private ATMCardMobileModelOutput() {
    }

    public static final SwitchRecordMobileOutput getFirstModel() {
        return firstModel;
    }

    /**
     * Returns EftCityMobileOutput.INSTANCE on each call instead of a cached field, and is typed as
     * setCardFinanceInfoList.
     */
    public static final setCardFinanceInfoList getSecondModel() {
        return EftCityMobileOutput.INSTANCE;
    }

    public static final SwitchRecordMobileOutput getThirdModel() {
        return thirdModel;
    }
}
