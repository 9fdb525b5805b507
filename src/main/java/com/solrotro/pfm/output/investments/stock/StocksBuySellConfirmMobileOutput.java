/*
 * Holds the content text for the stocks buy/sell confirm step.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

public class StocksBuySellConfirmMobileOutput extends BaseGsonOutput{
	public String content;
}
