package support;

/**
 * Sends the receipt of a transaction by e-mail; its reply is an AccountStatementMobileOutput.
 */
public class StatementEmailOutput extends o.ServiceRequest {

    public StatementEmailOutput() {
        super(o.ServiceIds.STATEMENT_EMAIL, com.solrotro.pfm.output.accountsandproducts.AccountStatementMobileOutput.class.getName());
    }
}
