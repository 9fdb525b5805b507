/*
 * One send option that Gson fills: display name, display value and a selected flag.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;

public class SendTypeMobileOutput extends BaseGsonOutput {
	public String displayName;
	public String displayValue;
	public boolean selected;
}
