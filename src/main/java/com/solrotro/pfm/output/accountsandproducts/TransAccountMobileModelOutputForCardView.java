/*
 * Bundles an account list model with an error flag and exception details for one card view; no
 * logic ties the three fields together.
 */
package com.solrotro.pfm.output.accountsandproducts;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.exception.ExceptionInfo;

public class TransAccountMobileModelOutputForCardView extends BaseGsonOutput {
    public TransAccountMobileModelOutput transAccountModel;
    public boolean cardViewHasError;
    public ExceptionInfo cardViewException;
}
