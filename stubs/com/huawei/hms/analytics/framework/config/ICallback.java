/*
 * Stand-in for the analytics SDK's upload callback interface (vendor code, not in the tree and
 * served by no registry). Only the members the project calls.
 */
package com.huawei.hms.analytics.framework.config;

import com.huawei.hms.analytics.core.storage.Event;

import java.util.List;

public interface ICallback {
    boolean isAAIDChanged(String serviceTag, boolean needRefresh);

    boolean isNeedStorage();

    boolean isStopEvent();

    void setStopEventReport(boolean stop);

    void onResult(int httpCode, long time, int result, List<Event> events);
}
