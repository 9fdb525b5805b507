/*
 * Holds a list of nw stock search entries, which the nw prices output references as stockInfo.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class StockWatchSearchModulesNwMobileOutput extends BaseGsonOutput {

	public List<StockWatchSearchNwMobileOutput> modules;

}
