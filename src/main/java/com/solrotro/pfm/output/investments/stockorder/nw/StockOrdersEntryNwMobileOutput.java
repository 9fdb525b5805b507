/*
 * Data holder pairing an investment accounts model with a no-account flag; the flag starts false
 * and stays so unless something sets it explicitly.
 */
package com.solrotro.pfm.output.investments.stockorder.nw;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.investments.stock.nw.InvestmentAccountsNwMobileModelOutput;

public class StockOrdersEntryNwMobileOutput extends BaseGsonOutput {

	/** The investment container model. */
	public InvestmentAccountsNwMobileModelOutput investmentContainerModel;

	/** The has no investment account. */
	public boolean                                 hasNoInvestmentAccount	= false;
}
