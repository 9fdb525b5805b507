/*
 * Full detail row for one stock: many indicator and status codes as Strings, and prices, limits,
 * lot and session numbers as BigDecimal. Indicator fields such as warrantStockInd and
 * certificateStockInd are text, not booleans, so callers must compare their contents rather than
 * test them as true or false.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class AllStocksDetailNwMobileOutput extends BaseGsonOutput {
	
	public String nwstockInd;
	public String stockCode;
	public String stockName;
	public String warrantStockInd;
	public String marketCode;
	public String subMarketCode;
	public String orderType;
	public String afeOrderStatus;
	public String cpoOrderStatus;
	public String groupType;
	public String certificateStockInd;
	public String bistStockCode;
	public String prohibitedStockInd;
	public String freeMarginFlag;
	public String statusCode;
	public String imkbStatusCode;
	public String marketMakingInd;
	public String singlePriceInd;
	public String rightsCouponMarketInd;
	public String itemValue;
	public BigDecimal lastPrice;
	public BigDecimal bidPrice;
	public BigDecimal askPrice;
	public BigDecimal netChangeRatio;
	public BigDecimal buyingLimitAmount;
	public BigDecimal lotCount;
	public BigDecimal stepPrice;
	/**
	 * The name resembles cloClosePriceAmount on the search outputs, but nothing in this class maps
	 * between the two.
	 */
	public BigDecimal cloClosePrcAmnt;
	public BigDecimal basePrice;
	public BigDecimal seanceCount;
	public BigDecimal seanceNum;
	public BigDecimal imkbMaxCount;
	public BigDecimal openPrice;
	public BigDecimal highPrice;
	public String arrFiller;

}
