package com.solrotro.pfm.input.moneytransfers;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * A branch search: the text searched, whether it is the first page, and the offset to go on from.
 */
public class BranchListMobileInput extends BaseGsonInput {
    public String searchValue;
    public boolean firstRequest;
    public String currentOffset;
}
