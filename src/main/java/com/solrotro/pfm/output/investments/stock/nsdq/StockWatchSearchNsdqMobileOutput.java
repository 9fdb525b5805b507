/*
 * Detail of one stock for order entry: names, quotes, order and session settings, limits and
 * status flags. Quote values such as price, bidPrice, askPrice and changePercent are Strings.
 * Step, base and close prices are BigDecimal, so the text values must be parsed before any
 * arithmetic. The class has no methods.
 */
package com.solrotro.pfm.output.investments.stock.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.android.dialog.ComboItem;
import com.solrotro.pfm.output.investments.stock.ComboItemMobileData;

import java.math.BigDecimal;
import java.util.List;

public class StockWatchSearchNsdqMobileOutput extends BaseGsonOutput {

	public String                                     fullName;
	public String                                     freeMarginFlag;
	public String                                     number;
	public String                                     sellableNumber;
	public String                                     name;
	public String                                     bidPrice;
	public String                                     price;
	public String                                     askPrice;
	public String                                     changePercent;
	/**
	 * Each entry carries its own step price and limits, separate from the single stepPrice field
	 * below.
	 */
	public List<StockWatchPriceStepsNsdqMobileOutput> priceSteps;
	public String                                     stockOrderType;
	public BigDecimal                                 lotNumber;
	public BigDecimal                                 seanceCount;
	/**
	 * A primitive flag that is false by default; the amount itself is held in cloClosePriceAmount.
	 */
	public boolean                                    closingPrice;
	public BigDecimal                                 seanceNum;
	public String                                     riskyStockMessage;
	public BigDecimal                                 buyingLimitAmount;
	/**
	 * Session choices are typed as ComboItemMobileData, whereas orderTypeList uses the dialog
	 * ComboItem type directly.
	 */
	public List<ComboItemMobileData>                  seanceList;
	public boolean                                    certificateStock;
	public BigDecimal                                 stepPrice;
	public BigDecimal                                 cloClosePriceAmount;
	public BigDecimal                                 basePrice;
	/**
	 * Like the other boolean fields here, it cannot be null, so a value that was never set and an
	 * explicit false look the same.
	 */
	public boolean                                    isProhibitedStock;
	public String                                     subMarketCode;
	public String                                     imkbStatusCode;
	public boolean                                    kafedurumFlag;
	public boolean                                    afedurumFlag;
	public List<ComboItem>			             	  orderTypeList;
	public BigDecimal                                 imkbMaxCount;
	public String                                     itemValue;
	public BigDecimal                                 highPrice;
	public boolean                                    warrantStock;
	public BigDecimal                                 multiply;
	public String                                     orderDate;
	public String 									  groupType;

}
