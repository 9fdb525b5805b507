package com.solrotro.pfm.output.moneytransfers;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

/**
 * One bank branch of a branch list: its code and name, and whether the user picked it.
 */
public class BranchMobileOutput extends BaseGsonOutput {
    public BigDecimal code;
    public String name;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
