/*
 * One stock row for a stock list, holding its code, name, warrant indicator text, last price and
 * net change ratio. It has no logic.
 */
package com.solrotro.pfm.output.investments.stock.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class AllStocksNsdqMobileOutput extends BaseGsonOutput {

	public String      stockCode;
	public String      stockName;
	public String      warrantStockInd;
	public BigDecimal  lastPrice;
	public BigDecimal  netChangeRatio;

}
