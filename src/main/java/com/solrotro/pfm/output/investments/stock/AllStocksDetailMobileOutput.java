/*
 * Flat detail record for one stock, parsed from server data. Prices, ratios, limits and session
 * counts are BigDecimal, while flags and codes are strings. Nothing is computed here; the class
 * only carries payload values to the code that reads them.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class AllStocksDetailMobileOutput extends BaseGsonOutput{
	public String settlementType;
	public String groupType;
	public String capitalIncFlag;
	public String directionFlag;
	public BigDecimal lastPrice;
	public BigDecimal netChangePrice;
	public BigDecimal netChangeRatio;
	public BigDecimal lotCount;
	public BigDecimal openPrice;
	public BigDecimal highPrice;
	public BigDecimal lowPrice;
	public BigDecimal cloClosePrcAmnt;
	public BigDecimal bidPrice;
	public BigDecimal askPrice;
	public BigDecimal weigtedAvgPrice;
	public BigDecimal marginRate;
	public String index1Code;
	public String stockSpecCode;
	public String stockName;
	public String shortSellingFlag;
	public BigDecimal basePrice;
	public BigDecimal laMaxCount;
	/**
	 * orderDate is a BigDecimal rather than a date type, so it holds whatever numeric form the
	 * payload sends.
	 */
	public BigDecimal orderDate;
	public BigDecimal buyingLimitAmount;
	public String taxFlag;
	public String cloLimitInd;
	public String loanOptionInd;
	public String orderType;
	public String orderAllowedFlag;
	public BigDecimal imkbMaxCount;
	public BigDecimal seanceCount;
	public BigDecimal seanceNum;
	public String laFlag;
	public String itemValue;
	public String stockCode;
	public String subMarketCode;
	public String marketCode;
	public String marketStatusCode;
	public String statusCode;
}
