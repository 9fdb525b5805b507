/*
 * Wraps the list of portfolio holdings with a sellable-stock flag. The flag is stored as delivered
 * and is not computed from the list.
 */
package com.solrotro.pfm.output.investments.stock.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class PortfolioStocksNsdqModelMobileOutput extends BaseGsonOutput {

	public List<PortfolioStocksNsdqMobileOutput> portfolioStocksList;
	public boolean                               sellableStockExists;

}
