package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Opening parameters of the branch selection page: the branch selected before.
 */
public class TransactionBranchCAPageOutput extends BaseOutputBean {
    public String selectedBranchItemValue;
}
