/*
 * Entry output for stock buy or sell: the investment accounts wrapper, a serbestPiyasaBeyanname
 * text, and a no-account flag that starts false.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

public class StocksBuySellEntryMobileOutput extends BaseGsonOutput {

	public InvestmentAccountsMobileModelOutput investmentContainerModel;
	public String serbestPiyasaBeyanname;
	public boolean hasNoInvestmentAccount = false;
}
