package com.solrotro.android.common.beans;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Extra of the confirm page: which transaction is being confirmed, and the page to return to
 * afterwards.
 */
public class TransactionTypeArg extends BaseOutputBean {
    public String transactionType;
    public String activityNavigationUrltoReturn;

    public TransactionTypeArg(String transactionType) {
        this.transactionType = transactionType;
    }
}
