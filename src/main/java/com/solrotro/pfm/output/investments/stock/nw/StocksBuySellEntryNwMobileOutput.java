/*
 * Buy-sell entry data: the investment accounts model, a text field and a flag for having no
 * investment account.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;

public class StocksBuySellEntryNwMobileOutput extends BaseGsonOutput {

	public InvestmentAccountsNwMobileModelOutput investmentContainerModel;
	public String serbestPiyasaBeyanname;
	public boolean hasNoInvestmentAccount = false;
	
}
