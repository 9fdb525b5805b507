/*
 * Data holder for a confirmation with a target account or card, a commission account and amount, a
 * receiver name and exchange amounts. Amounts are BigDecimal. Only two fields have setters; the
 * rest are assigned through their public fields.
 */
package com.solrotro.pfm.output.speech;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class SpeechConfirmationOutput extends BaseGsonOutput {

	public String toAccountAccountNumStr;

	public String toAccountBranchName;

	public String commissionAccountAccountNumStr;

	public String commissionAccountBranchName;

	public BigDecimal commissionAmount;

	public String receiverNameSurname;

	public BigDecimal exchangeTLAmount;

	public BigDecimal exchangeForeignCurrencyAmount;

	public String exchangeForeignCurrencyCode;

	public String toCardCardNumStr;

	public void setCommissionAccountAccountNumStr(String commissionAccountAccountNumStr) {
		this.commissionAccountAccountNumStr = commissionAccountAccountNumStr;
	}

	public void setExchangeForeignCurrencyAmount(BigDecimal exchangeForeignCurrencyAmount) {
		this.exchangeForeignCurrencyAmount = exchangeForeignCurrencyAmount;
	}
}
