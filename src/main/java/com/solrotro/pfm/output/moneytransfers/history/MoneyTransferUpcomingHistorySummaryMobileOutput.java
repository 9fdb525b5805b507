/*
 * Summarizes transfer activity: failed and waiting counts as BigDecimal, an account-return string,
 * rent types, and three period-option lists for history, for upcoming transfers and for both
 * together. Each setter only replaces the reference of its matching list, with no copying or
 * checks.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.moneytransfers.RentTypeMobileOutput;

import java.math.BigDecimal;
import java.util.List;

public class MoneyTransferUpcomingHistorySummaryMobileOutput extends BaseGsonOutput {

	public String accountReturn;
	public BigDecimal failedCount;
	public List<MoneyTranferUpcomingHistoryPeriodOutput> periodListForHistory;
	public List<MoneyTranferUpcomingHistoryPeriodOutput> periodListForUpcoming;
	public List<MoneyTranferUpcomingHistoryPeriodOutput> periodListForUpcomingAndHistory;
	public List<RentTypeMobileOutput> rentTypeList;
	public BigDecimal waitingCount;
	
	public void setPeriodListForUpcomingAndHistory(List<MoneyTranferUpcomingHistoryPeriodOutput> periodListForUpcomingAndHistory) {
		this.periodListForUpcomingAndHistory = periodListForUpcomingAndHistory;
	}

	public void setPeriodListForHistory(List<MoneyTranferUpcomingHistoryPeriodOutput> periodListForHistory) {
		this.periodListForHistory = periodListForHistory;
	}

	public void setPeriodListForUpcoming(List<MoneyTranferUpcomingHistoryPeriodOutput> periodListForUpcoming) {
		this.periodListForUpcoming = periodListForUpcoming;
	}
}
