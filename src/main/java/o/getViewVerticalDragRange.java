package o;

/**
 * Removes an account from a debit card's connected accounts; its reply is the card's connected
 * accounts (ATMCardConnectedAccountsMobileOutput).
 */
public final class getViewVerticalDragRange extends ServiceRequest {
    public getViewVerticalDragRange() {
        super(ServiceIds.CONNECTED_ACCOUNT_REMOVE, com.solrotro.pfm.output.accountsandproducts.ATMCardConnectedAccountsMobileOutput.class.getName());
    }
}
