/*
 * Binds the branchSearch navigation key to the fully qualified class name of
 * BranchSearchMobileContainerOutput through the NavigationEntry constructor.
 */
package app;

import com.solrotro.pfm.output.atmbranch.BranchSearchMobileContainerOutput;

public final class BranchSearchNavigation extends NavigationEntry {
    public BranchSearchNavigation() {
        super(NavigationKeys.branchSearch, BranchSearchMobileContainerOutput.class.getName());
    }
}
