package support;

/**
 * Asks for the receipt of a transaction as a PDF; its reply is an AccountStatementMobileOutput.
 */
public class StatementReceiptOutput extends o.ServiceRequest {

    public StatementReceiptOutput() {
        super(o.ServiceIds.STATEMENT_RECEIPT, com.solrotro.pfm.output.accountsandproducts.AccountStatementMobileOutput.class.getName());
    }
}
