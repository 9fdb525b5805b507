/*
 * Detail of one stock for order entry, with the same fields as the nsdq search entry except
 * priceSteps and orderTypeList, so it has only the single stepPrice and no order-type list. Quotes
 * such as price, bidPrice, askPrice and changePercent are Strings, while lot, limit and base price
 * values are BigDecimal.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.investments.stock.ComboItemMobileData;

import java.math.BigDecimal;
import java.util.List;

public class StockWatchSearchNwMobileOutput extends BaseGsonOutput {

	public String 	 					 changePercent;
	public String 	 					 freeMarginFlag;
	public BigDecimal					 imkbMaxCount;
	public String                        imkbStatusCode;
	public String                        askPrice;
	public String                        bidPrice;
	public String                        fullName;
	public BigDecimal                    buyingLimitAmount;
	public boolean                       certificateStock;
	public boolean                       warrantStock;
	public boolean                       closingPrice;
	public BigDecimal                    cloClosePriceAmount;
	public BigDecimal                    multiply;
	public BigDecimal                    highPrice;
	public String                        groupType;
	public String                        itemValue;
	public BigDecimal			         lotNumber;
	public String                        name;
	public String                        number;
	public String 						 orderDate;
	public String                        price;
	public BigDecimal                    seanceCount;
	public boolean                       afedurumFlag;
	public boolean                       kafedurumFlag;
	/**
	 * Session choices as ComboItemMobileData entries. seanceCount and seanceNum are separate
	 * numbers that are not checked against the size of this list.
	 */
	public List<ComboItemMobileData>     seanceList;
	public String		                 riskyStockMessage;
	public BigDecimal                    basePrice;
	public BigDecimal                    seanceNum;
	public BigDecimal                    stepPrice;
	public String                        stockOrderType;
	public String                        subMarketCode;
	public String                        sellableNumber; 
	/**
	 * Primitive flags like this one read false when never set, so a missing value cannot be told
	 * apart from false.
	 */
	public boolean                       isProhibitedStock;

}
