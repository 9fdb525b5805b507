/*
 * Stand-in for the network SDK's log facade (vendor code, not in the tree and served by no
 * registry). Only the members the project calls; each line goes to android.util.Log, the extra
 * arguments appended, a trailing Throwable logged with its stack.
 */
package com.huawei.hms.framework.common;

import android.util.Log;

import java.util.Arrays;

public final class Logger {

    private Logger() {
    }

    private static void print(int level, String tag, Object msg, Object... args) {
        Throwable tr = null;
        Object[] rest = args;
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            tr = (Throwable) args[args.length - 1];
            rest = Arrays.copyOf(args, args.length - 1);
        }
        String text = String.valueOf(msg);
        if (rest != null && rest.length > 0) {
            text = text + " " + Arrays.deepToString(rest);
        }
        if (tr != null) {
            text = text + "\n" + Log.getStackTraceString(tr);
        }
        Log.println(level, String.valueOf(tag), text);
    }

    public static void v(String tag, Object msg, Object... args) {
        print(Log.VERBOSE, tag, msg, args);
    }

    public static void d(String tag, Object msg, Object... args) {
        print(Log.DEBUG, tag, msg, args);
    }

    public static void i(String tag, Object msg, Object... args) {
        print(Log.INFO, tag, msg, args);
    }

    public static void w(String tag, Object msg, Object... args) {
        print(Log.WARN, tag, msg, args);
    }

    public static void e(String tag, Object msg, Object... args) {
        print(Log.ERROR, tag, msg, args);
    }
}
