/*
 * Holds one market line for a portfolio stock: buy and sell flags, step price, status codes, and
 * the high and low price limits. PortfolioStocksMobileOutput keeps a list of these.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class PortfolioStocksMarketMobileOutput extends BaseGsonOutput {

	public String marketBuyFlag;
	public String marketSellFlag;
	public BigDecimal marketStepPrice;
	public String marketFreeMarginFlag;
	public String marketImkbStatusCode;
	public String marketOrderStatusCode;
	public BigDecimal marketHighLimit;
	public BigDecimal marketLowLimit;
	public String marketSubMarketCode;
}
