/*
 * One price-step entry holding a step price and its high and low limits as BigDecimal values.
 */
package com.solrotro.pfm.output.investments.stock.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class StockWatchPriceStepsNsdqMobileOutput extends BaseGsonOutput {

	public BigDecimal stepPrice;
	public BigDecimal highLimit;
	public BigDecimal lowLimit;

}
