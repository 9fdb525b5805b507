package common;

/**
 * The ATM search service; its reply is an ATMSearchMobileContainerOutput.
 */
public class AtmSearchCall extends o.ServiceRequest {

    public AtmSearchCall() {
        super(o.ServiceIds.ATM_SEARCH, com.solrotro.pfm.output.atmbranch.ATMSearchMobileContainerOutput.class.getName());
    }
}
