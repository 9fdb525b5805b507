/*
 * One market line for a stock: buy, sell and free-margin flags, step price, status codes, high and
 * low limits, two status flags, and the list of price choices, plus displayValue and itemValue
 * strings.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;
import java.util.List;

public class StockMarketLinesMobileOutput extends BaseGsonOutput {

	public String marketSellFlag;
	public String marketBuyFlag;
	public String marketFreeMarginFlag;
	public BigDecimal marketStepPrice;
	public String marketOrderStatusCode;
	public String marketImkbStatusCode;
	public String marketSubMarketCode;
	public BigDecimal marketHighLimit;
	public BigDecimal marketLowLimit;
	public boolean marketKafeDurumFlag;
	public boolean marketAfeDurumFlag;
	public List<StockPriceMobileData> marketPriceList;
	public String displayValue;
	public String itemValue;
	
}
