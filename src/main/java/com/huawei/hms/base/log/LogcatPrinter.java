/*
 * Writes each message to Android logcat under a prefixed tag, then forwards the same arguments to
 * the next printer in the chain.
 */
package com.huawei.hms.base.log;

import android.content.Context;
import android.util.Log;

import hooks.android.w;

public class LogcatPrinter implements LogPrinter {
    public LogPrinter next;

    @Override
    public void init(Context context, String subTag) {
        LogPrinter next = this.next;
        if (next != null) {
            next.init(context, subTag);
        }
    }

    @Override
    public void setNext(LogPrinter logPrinter) {
        this.next = logPrinter;
    }

    @Override
    public void print(String message, int level, String tag, String subTag) {
        String sb = w.a(28400) + tag;

        // Only the fourth argument goes to logcat; the formatted message with its header reaches
        // only the next printer.
        Log.println(level, sb, subTag);

        LogPrinter next = this.next;
        if (next != null) {
            next.print(message, level, tag, subTag);
        }

    }
}
