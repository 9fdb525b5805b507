/*
 * A link in a chain of log printers that outputs nothing itself and only forwards init and print
 * to the next printer, if one is set.
 */
package com.huawei.hms.base.log;

import android.content.Context;

import settings.LogSettings;

public class ChainPrinter implements LogPrinter {

    public LogPrinter next;
    public final LogSettings settings;

    public ChainPrinter(LogSettings settings) {
        this.settings = settings;
    }

    @Override
    public void init(Context context, String subTag) {
        // Reading the field once into a local keeps the null check and the call on the same
        // printer.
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
    public void print(String message, int level, String tag, String text) {
        LogPrinter next = this.next;
        if (next != null) {
            next.print(message, level, tag, text);
        }
    }
}
