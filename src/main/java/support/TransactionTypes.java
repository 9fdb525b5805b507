package support;

/**
 * Transaction type keys. A page hands one to the confirm page (TransactionTypeArg) or to the
 * commission page, which pick their title, transaction code and step from it. The keys only need
 * to be distinct, so each is its own name.
 */
public final class TransactionTypes {
    public static final String MONEY_TRANSFER = "MONEY_TRANSFER";
    public static final String TRANSFER_BETWEEN_OWN_ACCOUNTS = "TRANSFER_BETWEEN_OWN_ACCOUNTS";
    public static final String CREDIT_CARD_PAYMENT = "CREDIT_CARD_PAYMENT";
    public static final String EFT = "EFT";
    public static final String BILL_PAYMENT = "BILL_PAYMENT";
    public static final String SHARED_CODE_TRANSACTION = "SHARED_CODE_TRANSACTION";
    public static final String SHARED_CODE_FLAGGED_TRANSACTION = "SHARED_CODE_FLAGGED_TRANSACTION";
    public static final String CONNECTED_ACCOUNT_ADD = "CONNECTED_ACCOUNT_ADD";
    public static final String CONNECTED_ACCOUNT_REMOVE = "CONNECTED_ACCOUNT_REMOVE";
    public static final String CARD_STATEMENT_UPDATE = "CARD_STATEMENT_UPDATE";
    public static final String CARD_STATEMENT_CANCEL = "CARD_STATEMENT_CANCEL";
    public static final String CARD_PAYMENT_INFO_UPDATE = "CARD_PAYMENT_INFO_UPDATE";
    public static final String CARD_PAYMENT = "CARD_PAYMENT";
    /**
     * The branch and ATM detail pages: the finder opens the confirm page with these, and both the
     * confirm page and the ATM/branch page title themselves from them.
     */
    public static final String FIND_BRANCH = "FIND_BRANCH";
    public static final String FIND_ATM = "FIND_ATM";
    public static final String BRANCH = FIND_BRANCH;
    public static final String ATM = FIND_ATM;
    /**
     * The commission page's account list.
     */
    public static final String COMMISSION = "COMMISSION";
    /**
     * Types of the commission page's step indicator, one per step number.
     */
    public static final String TYPE_STEP_0 = "TYPE_STEP_0";
    public static final String TYPE_STEP_1 = "TYPE_STEP_1";
    public static final String TYPE_STEP_2 = "TYPE_STEP_2";
    public static final String TYPE_STEP_5 = "TYPE_STEP_5";
    public static final String TYPE_STEP_6 = "TYPE_STEP_6";
    public static final String TYPE_STEP_11 = "TYPE_STEP_11";
    public static final String TYPE_STEP_13 = "TYPE_STEP_13";

    private TransactionTypes() {
    }
}
