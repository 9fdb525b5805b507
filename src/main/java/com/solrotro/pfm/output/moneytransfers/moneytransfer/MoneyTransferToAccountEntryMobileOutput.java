/*
 * Holds the data for the entry screen of a transfer to an account: the account container to pick
 * from, a limit, a process date string and a flag.
 */
package com.solrotro.pfm.output.moneytransfers.moneytransfer;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.accountsandproducts.AccountCardMobileContainerOutput;
import com.solrotro.pfm.output.common.LimitMobileOutput;

public class MoneyTransferToAccountEntryMobileOutput extends BaseGsonOutput {

    public AccountCardMobileContainerOutput	accountCardContainer;
    public LimitMobileOutput				limitOutput;
    public String						processDate;
    /**
     * Starts false, so the flag stays off unless something sets it.
     */
    public boolean						hasNoAvailableAccount	= false;

}
