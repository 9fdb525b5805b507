/*
 * Plain data holder for a customer's main branch: its numeric code, area code, phone and fax
 * values as BigDecimal next to their formatted strings, plus name and address.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class CustomerMainBranchMobileOutputContainer extends
		BaseGsonOutput {
	public BigDecimal mainBranchCode;
	public String mainBranchName;
	public BigDecimal mainBranchAreaCode;
	public BigDecimal mainBranchPhoneNum;
	public String mainBranchPhoneNumFormatted;
	public BigDecimal mainBranchFaxNum;
	public String mainBranchFaxFormatted;
	public String mainBranchAddress;
}
