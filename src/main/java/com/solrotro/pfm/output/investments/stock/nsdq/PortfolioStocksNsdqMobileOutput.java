package com.solrotro.pfm.output.investments.stock.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

/**
 * One portfolio holding. Its counts, last price, change ratio, unit cost, portfolio totals,
 * profit/loss and sellable count are BigDecimal values, and its codes, account number and filler
 * are Strings. It has no logic.
 */
public class PortfolioStocksNsdqMobileOutput extends BaseGsonOutput {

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
