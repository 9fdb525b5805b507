/*
 * Wraps the list of branch entries that Gson fills from a response.
 */
package com.solrotro.pfm.output.moneytransfers.eft;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class EftBranchListMobileOutput extends BaseGsonOutput {
    public List<EftBranchMobileOutput> branchList;
}
