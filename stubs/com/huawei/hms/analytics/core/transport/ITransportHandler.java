/*
 * Stand-in for the analytics SDK's transport interface (vendor code, not in the tree and served by
 * no registry). Only the members the project calls.
 */
package com.huawei.hms.analytics.core.transport;

import android.content.Context;

import java.util.Map;

public interface ITransportHandler {
    void setUrls(String[] urls);

    void setRequestMethod(String method);

    void setReportData(byte[] data);

    void setHttpHeaders(Map<String, String> headers);

    void setContext(Context context);

    TransportResponse execute();
}
