package com.solrotro.pfm.output.investments.stockorder.nw;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.investments.stockorder.StockOrderStatusInfoMobileOutput;

import java.math.BigDecimal;

import o.Selectable;

/**
 * Lacks orderTypeDisplayValue and the HEextention pair found in StocksOrdersNsdqMobileOutput. Code
 * shared between the two must not expect those fields here.
 */
public class StocksOrdersNwMobileOutput extends BaseGsonOutput implements Selectable {

	/** The is selected. */
	public boolean		isSelected;

	/** The proc count. */
	public BigDecimal	procCount;

	/** The remCount. */
	public BigDecimal	remCount;

	/** The order type. */
	public String		orderType;

	/** The statusCode. */
	public String		statusCode;

	/** The statusDisplayValue. */
	public String		statusDisplayValue;

	/** The realizedCount. */
	public BigDecimal	realizedCount;

	/** The ask price. */
	public BigDecimal	askPrice;

	/** The bidPrice. */
	public BigDecimal	bidPrice;

	/** The lastPrice. */
	public BigDecimal	lastPrice;

	/** The proc date. */
	public String		procDate;

	/** The proc time. */
	public String		procTime;

	/** The change code. */
	public String		changeCode;

	/** The proc type. */
	public String		procType;

	/** The proc price. */
	public BigDecimal	procPrice;

	/** The stock code. */
	public String		stockCode;

	/** predicateId **/
	public String		predicateId;
	/** The chainFlag. */
	public String		chainFlag;
	/** The statusCodeColor. */
	public int			statusCodeColor;

	/** The orderPriceDisplayValue */
	public String		orderPriceDisplayValue;

	/** The status info. */
	public StockOrderStatusInfoMobileOutput statusInfo;

	/** seanceCount. */
	public BigDecimal	seanceCount;

	/** remSeanceCount. */
	public BigDecimal	remSeanceCount;

	/** seanceNum. */
	public BigDecimal	seanceNum;

	/** referenceId. */
	public String		referenceId;

	/** predicateCode. */
	public String		predicateCode;

	/** shortSellingFlag. */
	public String		shortSellingFlag;

	/** singleMultCode. */
	public String		singleMultCode;

	/** procTimeDisplayValue. */
	public String		procTimeDisplayValue;

	/** orderId. */
	public String		orderId;

	/** itemValueAttribute. */
	public String		itemValue;

	public String		procDateDisplayValue;

	/**
	 * Under Gson's default field-name mapping, renaming this field, spelling included, changes the
	 * key it is filled from.
	 */
	public String		remaningSeanceDisplayValue;

	public String		processTypeDisplayValue;

	public String		doneFlag;

	public String		nextChainFlag;

	public String		freePriceFlag;

	public String		arrFiller;

	/**
	 * Both permission flags read false unless set.
	 */
	public boolean		orderCancelAllowed;

	public boolean		orderEditAllowed;

	/**
	 * Both Selectable methods read and write the public isSelected field directly, so the field
	 * and the methods always agree.
	 */
	@Override
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public boolean isSelected() {
		return isSelected;
	}
}
