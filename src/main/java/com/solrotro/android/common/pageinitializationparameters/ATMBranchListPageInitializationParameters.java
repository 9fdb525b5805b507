package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.output.atmbranch.ATMSearchMobileContainerOutput;
import com.solrotro.pfm.output.atmbranch.BranchSearchMobileContainerOutput;

/**
 * Opening parameters of the branch and ATM list: the tab to show (0 branches, 1 ATMs) and the
 * search result for it.
 */
public class ATMBranchListPageInitializationParameters extends BaseOutputBean {
    public int selectedTab;
    public BranchSearchMobileContainerOutput branchOutput;
    public ATMSearchMobileContainerOutput atmOutput;
}
