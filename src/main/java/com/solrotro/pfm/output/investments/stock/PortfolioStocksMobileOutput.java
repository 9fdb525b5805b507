/*
 * Portfolio entry for one held stock. It holds trade codes and flags, prices, portfolio totals
 * (count, amount, sellable count, profit or loss and unit cost), and a list of per-market lines.
 * The static block registers the class with StringTable once, when the class is first initialized.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;
import java.util.List;

import hooks.android.StringTable;

public class PortfolioStocksMobileOutput extends BaseGsonOutput {
	
	/**
	 * A compile-time constant, so its value 0 is inlined into any class that reads it.
	 */
	public static final int MARKET_LINES_LENGTH = 0;
	public String settlementType;
	public String groupType;
	public String capitalIncFlag;
	public String directionFlag;
	public BigDecimal lastPrice;
	public BigDecimal netChangeRatio;
	public BigDecimal lotCount;
	public BigDecimal openPrice;
	public BigDecimal bidPrice;
	public BigDecimal askPrice;
	public String shortSellingFlag;
	public BigDecimal laMaxCount;
	public BigDecimal orderDate;
	public String taxFlag;
	public String loanOptionInd;
	public String orderType;
	public BigDecimal imkbMaxCount;
	public BigDecimal seanceCount;
	public BigDecimal seanceNum;
	public String laFlag;
	public String stockCode;
	public String subMarketCode;
	public String marketCode;
	public BigDecimal stockAccountNum;
	public String statusCode;
	public String addSpecCode;
	public String afeOrderStatus;
	public BigDecimal totalPortCount;
	public BigDecimal totalPortAmount;
	public BigDecimal totalCanSellCount;
	public BigDecimal profLossAmnt;
	public BigDecimal unitCost;
	public String fillerArr;
	public String stockName;
	public String stockSpecCode;
	public List<PortfolioStocksMarketMobileOutput> marketInfoList;

	static {
		// Runs once at class initialization, before any instance is created.
		StringTable.initClass(PortfolioStocksMobileOutput.class, 239);
	}

	/**
	 * Stores the given list reference directly, so later changes to that list are visible here.
	 */
	public void setMarketInfoList(List<PortfolioStocksMarketMobileOutput> marketInfoList) {
		this.marketInfoList = marketInfoList;
	}
}
