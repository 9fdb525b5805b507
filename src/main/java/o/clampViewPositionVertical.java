package o;

/**
 * Adds an account to a debit card's connected accounts; its reply is the card's connected
 * accounts (ATMCardConnectedAccountsMobileOutput).
 */
public final class clampViewPositionVertical extends ServiceRequest {
    public clampViewPositionVertical() {
        super(ServiceIds.CONNECTED_ACCOUNT_ADD, com.solrotro.pfm.output.accountsandproducts.ATMCardConnectedAccountsMobileOutput.class.getName());
    }
}
