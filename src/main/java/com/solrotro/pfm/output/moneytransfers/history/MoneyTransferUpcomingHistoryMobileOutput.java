/*
 * Holds a page of transfer records split into future and history lists, together with the period
 * options for each list and an offset and hasMore flag for paging.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class MoneyTransferUpcomingHistoryMobileOutput extends BaseGsonOutput {

    public String currentOffset;
    public List<MoneyTransferUpcomingHistoryListMobileOutput> futureList;
    public boolean hasMore = false;
    public List<MoneyTransferUpcomingHistoryListMobileOutput> historyList;
    public List<MoneyTranferUpcomingHistoryPeriodOutput> periodListForHistory;
    public List<MoneyTranferUpcomingHistoryPeriodOutput> periodListForUpcoming;

    /**
     * Both flags start true and keep that value unless the incoming data or a caller sets them
     * false.
     */
    public boolean firstRequestForUpcoming = true;
    public boolean firstRequestForHistory = true;

    public void setHistoryList(List<MoneyTransferUpcomingHistoryListMobileOutput> list) {
        this.historyList = list;
    }

    public void setFutureList(List<MoneyTransferUpcomingHistoryListMobileOutput> list) {
        this.futureList = list;
    }
}
