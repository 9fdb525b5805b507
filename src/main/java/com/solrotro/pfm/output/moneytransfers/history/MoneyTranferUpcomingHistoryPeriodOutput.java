/*
 * One period option that Gson fills: name, value, item value and a selected flag.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;

public class MoneyTranferUpcomingHistoryPeriodOutput extends BaseGsonOutput {

	public String itemValue;
	public String periodName;
	public String periodValue;
	public boolean selected;	
}
