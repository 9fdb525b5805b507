/*
 * Pairs ServiceIds.BRANCH_SEARCH_MOBILE with the fully qualified name of
 * BranchSearchMobileContainerOutput for ServiceSpec.
 */
package o;

import com.solrotro.pfm.output.atmbranch.BranchSearchMobileContainerOutput;

public final class BranchSearchMobileSpec extends ServiceSpec {

    public BranchSearchMobileSpec() {
        super(ServiceIds.BRANCH_SEARCH_MOBILE, BranchSearchMobileContainerOutput.class.getName());
    }

}
