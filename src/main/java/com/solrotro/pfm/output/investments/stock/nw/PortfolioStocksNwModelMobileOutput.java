/*
 * Holds the nw portfolio list plus a sellable-stock flag that is stored as delivered, not derived
 * from the list.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class PortfolioStocksNwModelMobileOutput extends BaseGsonOutput {

	public List<PortfolioStocksNwMobileOutput> portfolioStocksList;
	public boolean                             sellableStockExists;

}
