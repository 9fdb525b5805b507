/*
 * Wraps the allStocks list of AllStocksNwMobileOutput rows, which the nw buy-sell output holds as
 * buyStocksModel.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class StocksForBuyNwMobileOutput extends BaseGsonOutput {

	public List<AllStocksNwMobileOutput> allStocks;

}
