package o;

import com.solrotro.android.common.pageinitializationparameters.ATMBranchListPageInitializationParameters;

/**
 * The branch and ATM list route's service: the list page's parameters, the selected tab with its
 * branch or ATM results (ATMBranchListPageInitializationParameters).
 */
public final class AtmBranchListRouteHandler extends ServiceRequest {

    public AtmBranchListRouteHandler() {
        super(ServiceIds.ATM_BRANCH_LIST, ATMBranchListPageInitializationParameters.class.getName());
    }
}
