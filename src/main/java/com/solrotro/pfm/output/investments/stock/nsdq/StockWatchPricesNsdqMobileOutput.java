/*
 * Price-watch result that pairs a market price list with the stock's search modules, a date string
 * and one extra BigDecimal value.
 */
package com.solrotro.pfm.output.investments.stock.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.investments.stock.StockPriceMobileData;

import java.math.BigDecimal;
import java.util.List;

public class StockWatchPricesNsdqMobileOutput extends BaseGsonOutput {

	public List<StockPriceMobileData>                    marketPriceList;
	public StockWatchSearchModulesNsdqMobileOutput       stockInfo;
	public String                                        date;
	/**
	 * The nw counterpart of this class has no matching field.
	 */
	public BigDecimal                                    dengeleyiciEmirValue;

}
