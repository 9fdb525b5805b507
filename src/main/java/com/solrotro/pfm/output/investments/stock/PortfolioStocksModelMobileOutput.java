/*
 * Holds the portfolio stock list and a flag telling whether a sellable stock exists among them.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class PortfolioStocksModelMobileOutput extends BaseGsonOutput  {
	public List<PortfolioStocksMobileOutput> portfolioStocksList;
	public boolean sellableStockExists;
}
