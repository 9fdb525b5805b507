package common;

/**
 * The branch search service; its reply is one page as a BranchListMobileModelOutput.
 */
public class BranchListService extends o.ServiceRequest {

    public BranchListService() {
        super(o.ServiceIds.BRANCH_LIST, com.solrotro.pfm.output.moneytransfers.BranchListMobileModelOutput.class.getName());
    }
}
