/*
 * Entry output for stock orders: the investment accounts wrapper and a no-account flag that is
 * false by default.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

public class StockOrdersEntryMobileOutput extends BaseGsonOutput {

	public InvestmentAccountsMobileModelOutput investmentContainerModel;
	public boolean hasNoInvestmentAccount = false;
}
