/*
 * One selectable option that Gson fills: a display name, a display value and a selected flag.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;

public class CustomerTypeMobileOutput extends BaseGsonOutput {
	public String displayName;
	public String displayValue;
	public boolean selected;
}
