/*
 * Holds a list of stock search entries, which the nsdq prices output references as stockInfo.
 */
package com.solrotro.pfm.output.investments.stock.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class StockWatchSearchModulesNsdqMobileOutput extends BaseGsonOutput {

	public List<StockWatchSearchNsdqMobileOutput> modules;

}
