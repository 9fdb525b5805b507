package com.solrotro.pfm.input.atmbranch;

import com.solrotro.android.bean.BaseGsonInput;

import java.math.BigDecimal;

/**
 * A branch search in one region.
 */
public class BranchSearchListMobileInput extends BaseGsonInput {
    public BigDecimal regionNum;
}
