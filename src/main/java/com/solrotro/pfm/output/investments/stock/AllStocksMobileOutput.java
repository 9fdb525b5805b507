/*
 * Summary row for one stock in a list. netChangeRatio and lastPrice are numeric, while price,
 * bidPrice and askPrice are held as text.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class AllStocksMobileOutput extends BaseGsonOutput {

	public String stockCode;
	public String stockName;
	public BigDecimal netChangeRatio;
	public BigDecimal lastPrice;
	public String price;
	public String bidPrice;
	public String askPrice;
	public String stockSpecCode;

}
