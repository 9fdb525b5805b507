/*
 * Has the same fields as the nsdq buy-sell output, but its buy stocks and portfolio models are the
 * nw types: balance, four BigDecimal limits and two boolean flags.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class StocksForBuySellNwMobileOutput extends BaseGsonOutput {

	public StocksForBuyNwMobileOutput       buyStocksModel;
	public PortfolioStocksNwModelMobileOutput portfolioStocksMobile;
	public BigDecimal                       userBalance;
	public BigDecimal                       lowLimit;
	public BigDecimal                       highSerbestLimit;
	/**
	 * Kept apart from lowLimit, and nothing here compares the two.
	 */
	public BigDecimal                       lowLimitForSellProcess;
	public boolean                          investmentCenterAccountFlag;
	public boolean                          kapanisFiyatFlag;

}
