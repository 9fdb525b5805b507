/*
 * One price choice: display text, a price type flag, a numeric value and a selected flag.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class StockPriceMobileData extends BaseGsonOutput {
	public String displayName;
	public String priceTypeFlag;
	public BigDecimal value;
	public boolean selected;
	
}
