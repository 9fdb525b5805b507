/*
 * Plain data holder for one currency option: its code, display and item texts, name and a selected
 * flag.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

public class CurrencyMobileOutput extends
		BaseGsonOutput {

	public String currencyCode;
	public String displayText;
	public String itemValue;
	public String currencyName;
	public boolean selected;

}
