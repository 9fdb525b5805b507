/*
 * Carries an account statement receipt as one HTML string.
 */
package com.solrotro.pfm.output.accountsandproducts;

import com.solrotro.android.bean.BaseGsonOutput;

public class AccountStatementReceiptMobileOutput extends BaseGsonOutput {
   public String htmlString;
}
