/*
 * Drops calls below a minimum level and wraps each accepted one in a LogRecord that carries the
 * header. It then passes the formatted message and the raw text to a printer chain that starts
 * with logcat. Until init runs, the tag shown in headers is null and the level is 4.
 */
package com.huawei.hms.base.log;

import android.content.Context;
import android.util.Log;

import hooks.android.w;

public class Logger2 {
    public LogPrinter printer;
    public int level;
    public String tag;

    public Logger2() {
        this.level = 4;
        this.printer = new LogcatPrinter();
    }

    public void init(Context context, int level, String tag) {
        this.level = level;
        this.tag = tag;
        this.printer.init(context, w.a(28701));
    }

    public void printThrowable(int level, String subTag, String logText, Throwable error) {
        if (isLoggable(level)) {
            LogRecord record = newRecord(level, subTag, logText, error);
            String message = record.getHead() + record.getBody();
            printer.print(message, level, subTag, logText + '\n' + Log.getStackTraceString(error));
        }
    }

    public LogPrinter getPrinter() {
        return printer;
    }

    public void setPrinter(LogPrinter logPrinter) {
        this.printer = logPrinter;
    }

    /**
     * Levels use Android's numbering, so with the default of 4, level 3 is dropped and levels 4 to
     * 6 pass.
     */
    public boolean isLoggable(int n) {
        return n >= level;
    }

    public void print(int level, String subTag, String logText) {
        if (isLoggable(level)) {
            LogRecord record = newRecord(level, subTag, logText, null);
            String message = record.getHead() + record.getBody();
            printer.print(message, level, subTag, logText);
        }
    }

    /**
     * Unlike print, this skips the level check and puts a newline between the header and the body.
     */
    public void info(String s, String s2) {
        LogRecord logRecord = newRecord(4, s, s2, null);
        String message = logRecord.getHead() + '\n' + logRecord.getBody();
        printer.print(message, 4, s, s2);
    }

    public final LogRecord newRecord(int n, String s, String s2, Throwable t) {
        LogRecord set = new LogRecord(8, tag, n, s).append(s2).throwable(t);
        return set;
    }
}
