package support;

/**
 * Sends the receipt of a transaction by e-mail; its reply is an AccountStatementMobileOutput.
 */
public class StatementEmailOutput extends o.ServiceRequest {
    /**
     * The error id of the reply for a customer who has no e-mail address defined.
     */
    public static final String MISSING_EMAIL_ERROR_ID = "MISSING_EMAIL";

    public StatementEmailOutput() {
        super(o.ServiceIds.STATEMENT_EMAIL, com.solrotro.pfm.output.accountsandproducts.AccountStatementMobileOutput.class.getName());
    }

    /**
     * Whether the request failed because the customer has no e-mail address to send to.
     */
    public static boolean isMissingEmailError(com.solrotro.android.output.ErrorOutput errorOutput) {
        return errorOutput != null && MISSING_EMAIL_ERROR_ID.equals(errorOutput.getErrorID());
    }
}
