/*
 * Stand-in for the HMS SDK's kit-call reporter (vendor code, an analytics collector, not in the
 * tree and served by no registry): reports are accepted and dropped.
 */
package com.huawei.hms.support.hianalytics;

import android.content.Context;

public final class HiAnalyticsClient {
    private HiAnalyticsClient() {
    }

    public static void reportExit(Context context, String uri, String transactionId, int statusCode, int errorCode, int apiLevel) {
    }
}
