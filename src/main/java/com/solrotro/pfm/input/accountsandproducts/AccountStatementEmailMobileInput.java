package com.solrotro.pfm.input.accountsandproducts;

import com.solrotro.android.bean.BaseGsonInput;

import java.math.BigDecimal;

/**
 * Input of the receipt and e-mail statement requests of a completed transaction: the account and
 * the transaction's reference.
 */
public class AccountStatementEmailMobileInput extends BaseGsonInput {
    public BigDecimal branchNum;
    public BigDecimal accountNum;
    public String txnRefId;
}
