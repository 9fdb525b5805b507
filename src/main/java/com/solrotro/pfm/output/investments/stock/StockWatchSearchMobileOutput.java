/*
 * Search result for one stock: name and price texts, session and limit figures, a risk flag, the
 * session choices as combo items, and the market lines with their price lists. Prices and changes
 * are held as text while limits and counts are BigDecimal, so readers must parse or format each
 * field by its declared type.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;
import java.util.List;

public class StockWatchSearchMobileOutput extends BaseGsonOutput {

	public boolean riskyStockFlag;
	public String name;
	public String fullName;
	public String price;
	public String number;
	public String bidPrice;
	public String askPrice;
	public BigDecimal imkbMaxCount;
	public String settlementType;
	public String loanOptionInd;
	public BigDecimal seanceCount;
	public BigDecimal seanceNum;
	public BigDecimal cloClosePriceAmount;
	public String cloLimitInd;
	public String groupType;
	public BigDecimal lotNumber;
	public String orderAllowedFlag;
	public String directionFlag;
	public List<ComboItemMobileData> seanceList;
	public BigDecimal buyingLimitAmount;
	public String sellableNumber;
	public String stockOrderType;
	public BigDecimal highPrice;
	public List<StockMarketLinesMobileOutput> stockMarkets;
	public BigDecimal basePrice;
	public String changeAmount;
	public String changePercent;
	public String itemValue;
	public String subMarketCode;
}
