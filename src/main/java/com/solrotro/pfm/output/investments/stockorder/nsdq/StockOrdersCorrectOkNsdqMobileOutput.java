/*
 * Plain data holder with public fields for a message and its title; no behavior.
 */
package com.solrotro.pfm.output.investments.stockorder.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;

public class StockOrdersCorrectOkNsdqMobileOutput extends BaseGsonOutput {

	/** The message. */
	public String message;

	/** The message title. */
	public String messageTitle;
}
