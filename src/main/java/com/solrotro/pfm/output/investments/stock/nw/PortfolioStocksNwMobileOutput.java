/*
 * One portfolio holding with the same fields as the nsdq holding: counts, prices, unit cost and
 * profit/loss as BigDecimal, and codes and account number as Strings.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class PortfolioStocksNwMobileOutput extends BaseGsonOutput {

	public String     stockCode;
	public BigDecimal totalCount;
	public BigDecimal lastPrice;
	public BigDecimal netChangeRatio;
	public BigDecimal unitCost;
	public BigDecimal totalPortCount;
	public BigDecimal totalPortAmount;
	public BigDecimal profLossAmnt;
	public BigDecimal totalCanSellCount;
	public String     addSpecCode;
	public String     stockAccountNum;
	public String     fillerArr;

}
