/*
 * Price-watch result with a market price list, the stock's nw search modules and a date string. It
 * lacks the extra BigDecimal field of the nsdq version.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.investments.stock.StockPriceMobileData;

import java.util.List;

public class StockWatchPricesNwMobileOutput extends BaseGsonOutput {

	public List<StockPriceMobileData>                marketPriceList;
	public StockWatchSearchModulesNwMobileOutput     stockInfo;
	public String                                    date;

}
