/*
 * Combined buy and sell data: the buy stocks model, the portfolio model, the user balance, four
 * BigDecimal limits and two boolean flags.
 */
package com.solrotro.pfm.output.investments.stock.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class StocksForBuySellNsdqMobileOutput extends BaseGsonOutput {

	public StocksForBuyNsdqMobileOutput       buyStocksModel;
	public PortfolioStocksNsdqModelMobileOutput portfolioStocksMobile;
	public BigDecimal                         userBalance;
	public BigDecimal                         lowLimit;
	public BigDecimal                         highSerbestLimit;
	/**
	 * Kept apart from lowLimit, and nothing here compares the two.
	 */
	public BigDecimal                         lowLimitForSellProcess;
	public boolean                            investmentCenterAccountFlag;
	public boolean                            kapanisFiyatFlag;

}
