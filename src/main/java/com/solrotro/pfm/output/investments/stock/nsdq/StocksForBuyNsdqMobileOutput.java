/*
 * Wraps the allStocks list of AllStocksNsdqMobileOutput rows, which the buy-sell output holds as
 * buyStocksModel.
 */
package com.solrotro.pfm.output.investments.stock.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class StocksForBuyNsdqMobileOutput extends BaseGsonOutput {

	public List<AllStocksNsdqMobileOutput> allStocks;

}
