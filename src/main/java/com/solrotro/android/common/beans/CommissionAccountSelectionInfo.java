package com.solrotro.android.common.beans;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.output.accountsandproducts.AccountCardMobileContainerOutput;

import java.math.BigDecimal;

/**
 * Opening parameters of the commission page: the commission to pay, the accounts it can be paid
 * from, and the transaction (support.TransactionTypes) it belongs to.
 */
public class CommissionAccountSelectionInfo extends BaseOutputBean {
    public BigDecimal commissionAmount;
    public String commissionCurrency;
    public String accountComponentTitle;
    public AccountCardMobileContainerOutput commissionAccounts;
    public String transactionType;
}
