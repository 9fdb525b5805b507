/*
 * One transfer record with amount, commission, credited-side and debited-side account, branch,
 * bank, city and phone details, status, type, reference numbers and a formatted date. Numeric
 * identifiers are kept as BigDecimal, while names, IBANs and display text stay strings. Gson fills
 * it directly, and the class declares no methods.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class MoneyTransferUpcomingHistoryListMobileOutput extends BaseGsonOutput {
	public BigDecimal amount;
	public BigDecimal commission;
	public String credAccount;
	public BigDecimal credAccountNum;
	public BigDecimal credBank;
	public String credBankName;
	public String credBranchName;
	public BigDecimal credBranchNum;
	public BigDecimal credCityCode;
	public String credCityName;
	public String credIban;
	public String credIbanFlag;
	public String credName;
	public BigDecimal credPhoneNum;
	public String currencyCode;
	public String dataType;
	public BigDecimal debtAccountNum;
	public String debtBranchName;
	public BigDecimal debtBranchNum;
	public String debtCardNum;
	public String debtIbanNumber;
	public BigDecimal debtPhoneNum;
	public String explanation;
	public String formattedDate;
	public String instanceId;
	public String itemValue;
	public BigDecimal orderSeqNum;
	public String processName;
	public BigDecimal referenceNum;
	public String rentType;
	public String statusText;
	public BigDecimal trxDate;
	public String trxStatu;
	public String trxType;
    public String txnReferenceId;
}
