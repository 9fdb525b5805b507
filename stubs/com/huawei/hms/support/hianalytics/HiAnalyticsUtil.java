/*
 * Stand-in for the HMS SDK's analytics reporter (vendor code, an analytics collector, not in the
 * tree and served by no registry): events are accepted and dropped. Only the members the project
 * calls.
 */
package com.huawei.hms.support.hianalytics;

import android.content.Context;

import com.huawei.hms.common.internal.ResponseHeader;

import java.util.HashMap;
import java.util.Map;

public final class HiAnalyticsUtil {
    private static final HiAnalyticsUtil INSTANCE = new HiAnalyticsUtil();

    private HiAnalyticsUtil() {
    }

    public static HiAnalyticsUtil getInstance() {
        return INSTANCE;
    }

    /** An eight-digit version code as its dotted name: 60400300 gives 6.4.0.300. */
    public static String versionCodeToName(String versionCode) {
        int code;
        try {
            code = Integer.parseInt(versionCode);
        } catch (NumberFormatException e) {
            return versionCode;
        }
        return (code / 10000000) + "." + (code / 100000 % 100) + "." + (code / 1000 % 100) + "." + (code % 1000);
    }

    /** A fresh map for the event fields; the stand-in header carries none of its own. */
    public Map<String, String> getMapFromRequestHeader(ResponseHeader header) {
        return new HashMap<>();
    }

    /** The collector itself is not here: the event is dropped. */
    public void onNewEvent(Context context, String eventKey, Map<String, String> values) {
    }
}
