/*
 * Stand-in for the security kit's log helper (vendor code, not in the tree and served by no
 * registry). Only the two members that app.DomainMatcher calls, under the names it calls them:
 * valueOf logs at info level, aa (used on the failure paths) at error level.
 */
package com.huawei.secure.android.common.util;

import android.util.Log;

public final class LogsUtil {
    private LogsUtil() {
    }

    public static void valueOf(String tag, String message) {
        Log.i(tag, message);
    }

    public static void aa(String tag, String message) {
        Log.e(tag, message);
    }
}
