package common;

/**
 * The ATM detail service; its reply is an AtmBranchDetailMobileOutput.
 */
public class AtmDetailService extends o.ServiceRequest {

    public AtmDetailService() {
        super(o.ServiceIds.ATM_DETAIL, com.solrotro.pfm.output.atmbranch.AtmBranchDetailMobileOutput.class.getName());
    }
}
