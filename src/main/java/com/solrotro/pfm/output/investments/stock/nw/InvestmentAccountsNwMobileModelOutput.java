/*
 * Wraps the list of investment accounts, which the buy-sell entry output holds as
 * investmentContainerModel.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class InvestmentAccountsNwMobileModelOutput extends BaseGsonOutput {

	public List<InvestmentAccountsNwMobileOutput> investmentAccounts;

}
