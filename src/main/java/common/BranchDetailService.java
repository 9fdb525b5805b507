package common;

/**
 * The branch detail service; its reply is an AtmBranchDetailMobileOutput.
 */
public class BranchDetailService extends o.ServiceRequest {

    public BranchDetailService() {
        super(o.ServiceIds.BRANCH_DETAIL, com.solrotro.pfm.output.atmbranch.AtmBranchDetailMobileOutput.class.getName());
    }
}
