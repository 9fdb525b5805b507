/*
 * Stand-in for the analytics SDK's log facade (vendor code, not in the tree and served by no
 * registry). Only the members the project calls; each line goes to android.util.Log, extra
 * arguments appended after the message.
 */
package com.huawei.hms.analytics.core.log;

import android.util.Log;

import java.util.Arrays;

public final class HiLog {

    private HiLog() {
    }

    private static String text(String msg, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(msg) : msg + " " + Arrays.toString(args);
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(String.valueOf(tag), text(msg, args));
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(String.valueOf(tag), text(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        Log.w(String.valueOf(tag), text(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(String.valueOf(tag), text(msg, args));
    }
}
