/*
 * Holds one page of account activity rows, with the offset and a hasMore flag, which starts false,
 * that tell whether more rows follow.
 */
package com.solrotro.pfm.output.accountsandproducts;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class AccountActivityMobileModelOutput extends BaseGsonOutput {
   public List<AccountActivityMobileOutput> activityList;
   public String currentOffset;
   public boolean hasMore = false;
}
