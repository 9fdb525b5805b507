/*
 * Holds one page of branch entries, the offset string for the current position, and a flag telling
 * whether more branches remain.
 */
package com.solrotro.pfm.output.accountsandproducts;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class GarantiBranchesListMobileModelOutput extends BaseGsonOutput {

    public List<GarantiBranchesListMobileOutput> branchList;
    public String currentOffsetBranch;
    public boolean hasMoreBranch;

    public GarantiBranchesListMobileModelOutput() {
        super();
        hasMoreBranch = false;
    }


}
