/*
 * Holds a message title and message text as plain Strings, with no logic.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;

public class StocksBuySellOkNwMobileOutput extends BaseGsonOutput {

	public String     messageTitle;
	public String     message;

}
