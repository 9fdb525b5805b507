/*
 * Holds one investment account: account numbers, limit and balance amounts, authority indicators,
 * agreement and document state, IBAN, currency and status codes, plus a selected flag.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class InvestmentAccountsMobileOutput extends BaseGsonOutput {

	public String branch_type;
	public BigDecimal stockAcntNum;
	public BigDecimal accountNum;
	public String name_surname_text;
	public String itemValue;
	public BigDecimal totalLimitAmount;
	public BigDecimal availableBalanceAmount;
	public String unit_name;
	public String sipAuthorityInd;
	public String nyipAuthorityInd;
	public String gipAuthorityInd;
	public String groupbAuthorityInd;
	public String groupcAuthorityInd;
	public String groupdAuthorityInd;
	public boolean missingAggrementFlag;
	public String missingAggrementMsg;
	public String docCompDate;
	public String docCompCode;
	public BigDecimal unitNum;
	public String warrantDocInd;
	public boolean selected;
	public String iban;
	public String currCode;
	public String nickNameText;
	public String invChannelCode;
	public String mkk_status_code;
	public String mkk_prob_code;
	public String statusCode;
	public String sharedAccCode;
	/**
	 * Returns branch_type as it is and does not build text from the other fields.
	 */
	public String string(){
		return branch_type;
	}
}
