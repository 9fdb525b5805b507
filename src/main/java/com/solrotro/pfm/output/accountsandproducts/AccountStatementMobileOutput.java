/*
 * Carries the email address for an account statement and the statement's PDF data as a string.
 */
package com.solrotro.pfm.output.accountsandproducts;

import com.solrotro.android.bean.BaseGsonOutput;

public class AccountStatementMobileOutput extends BaseGsonOutput {
   public String emailAddress;
   public String statementPdfData;
}
