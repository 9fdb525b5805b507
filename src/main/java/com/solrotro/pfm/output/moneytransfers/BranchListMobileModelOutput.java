package com.solrotro.pfm.output.moneytransfers;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

/**
 * One page of a branch search: the branches, whether more follow, and the offset of the next page.
 */
public class BranchListMobileModelOutput extends BaseGsonOutput {
    public List<BranchMobileOutput> branchList;
    public boolean hasMore;
    public String currentOffset;
}
