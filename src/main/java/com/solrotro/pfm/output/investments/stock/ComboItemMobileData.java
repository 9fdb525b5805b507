/*
 * One selectable combo entry: display text, a numeric value and a selected flag.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class ComboItemMobileData extends BaseGsonOutput {
	public String displayName;
	public BigDecimal value;
	public boolean selected;
	
}
