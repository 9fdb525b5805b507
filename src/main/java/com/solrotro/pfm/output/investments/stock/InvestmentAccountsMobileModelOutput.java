/*
 * Wraps the list of investment accounts so it can be nested in the stock entry outputs.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class InvestmentAccountsMobileModelOutput extends BaseGsonOutput {

	public List<InvestmentAccountsMobileOutput> investmentAccounts;
}
