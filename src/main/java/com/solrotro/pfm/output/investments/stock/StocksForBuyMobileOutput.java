/*
 * Holds the list of stock summary rows offered for buying.
 */
package com.solrotro.pfm.output.investments.stock;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class StocksForBuyMobileOutput extends BaseGsonOutput {
		
		public List<AllStocksMobileOutput> allStocks;

}
