package com.solrotro.pfm.output.investments.stockorder.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.investments.stock.ComboItemMobileData;
import com.solrotro.pfm.output.investments.stock.StockPriceMobileData;
import com.solrotro.pfm.output.investments.stock.nw.AllStocksDetailNwMobileOutput;

import java.math.BigDecimal;
import java.util.List;

/**
 * Its fields match StockOrdersCorrectEntryNwMobileOutput one for one, so a change made here is not
 * carried over to the Nw class. The booleans read false when unset. Every BigDecimal limit and
 * both lists stay null until set, so check them before doing arithmetic or iterating.
 */
public class StockOrdersCorrectEntryNsdqMobileOutput extends BaseGsonOutput {

	/** The is investment center account. */
	public boolean                           isInvestmentCenterAccount;

	/** The proc price. */
	public BigDecimal                        procPrice;

	/** The market high limit. */
	public BigDecimal                        marketHighLimit;

	/** The market low limit. */
	public BigDecimal                        marketLowLimit;

	/** The market step price. */
	public BigDecimal                        marketStepPrice;

	/** The no marj. */
	public boolean                           noMarj;

	/** The current stocks. */
	public AllStocksDetailNwMobileOutput     currentStocks;

	/** The price steps list. */
	public List<StockPriceMobileData>                priceStepsList;

	/** The ustLimit. */
	public BigDecimal                        ustLimit;

	/** The lowLimitForSellProcess. */
	public BigDecimal                        lowLimitForSellProcess;

	/** The highSerbestLimit. */
	public BigDecimal                        highSerbestLimit;

	/** The altLimit. */
	public BigDecimal                        altLimit;

	/** The afeOrKafeOrder. */
	public boolean                           afeOrKafeOrder;

	/** The seanceList. */
	public List<ComboItemMobileData>                 seanceList;

}
