/*
 * Holds a title and a message text for the stocks buy/sell OK step.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

public class StocksBuySellOkMobileOutput extends BaseGsonOutput {
	public String messageTitle;
	public String message;	
	
}
