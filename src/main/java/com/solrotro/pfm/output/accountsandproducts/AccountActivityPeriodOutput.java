/*
 * Describes one selectable period option, with its display name, its values and a selected flag.
 */
package com.solrotro.pfm.output.accountsandproducts;

import com.solrotro.android.bean.BaseGsonOutput;

public class AccountActivityPeriodOutput extends BaseGsonOutput {
   public String periodName;
   public String itemValue;
   public String periodValue;
   public boolean selected;
}
