package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Opening parameters of the transaction help page: the help page id of the screen it was opened
 * from.
 */
public class TransactionHelpPageInitializationParameters extends BaseOutputBean {
    public int pageID;
}
