/*
 * Has the same fields as the nsdq stock row: code, name, warrant indicator, last price and net
 * change ratio, with no logic.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class AllStocksNwMobileOutput extends BaseGsonOutput {

	public String      stockCode;
	public String      stockName;
	public String      warrantStockInd;
	public BigDecimal  lastPrice;
	public BigDecimal  netChangeRatio;

}
