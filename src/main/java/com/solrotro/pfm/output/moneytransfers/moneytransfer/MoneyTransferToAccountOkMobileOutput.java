/*
 * Result of a completed transfer to an account: account and branch numbers as BigDecimal, a
 * message, a reference id, and flags for offering a record and showing a statement.
 */
package com.solrotro.pfm.output.moneytransfers.moneytransfer;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class MoneyTransferToAccountOkMobileOutput extends BaseGsonOutput {
    public BigDecimal	accountNumber;
    public BigDecimal	branchNumber;
    public String		message;
    public String		referenceId;
    public String		mySpecialNetworkRecordName;
    public boolean		offerMyspecialnetworkInsertRecord;

	public boolean showStatement;
}
