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
    /**
     * The branch's type, handed back with its code when the branch is picked.
     */
    public String type;
    /**
     * The value a page's earlier selection is matched against.
     */
    public String itemValue;

    public boolean isSelected() {
        return selected;
    }
}
