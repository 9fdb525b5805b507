/*
 * Builds one log line. The constructor captures the time, process id, thread id, and the file and
 * line of the stack frame at stackDepth. append and throwable add to the body. getHead renders the
 * bracketed header, getBody renders the text, and toString renders both.
 */
package com.huawei.hms.base.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

import hooks.android.w;

public class LogRecord {
    public String fileName;

    public final StringBuilder buffer;

    public int level;

    public int lineNumber;

    public int pid;

    public long threadId;

    public long timeMillis;

    public int stackDepth;

    public String subTag;

    public String tag;

    /**
     * stackDepth indexes Thread.getStackTrace(), which includes this class's own frames, so adding
     * a method call between the logging call and this constructor changes the frame that is
     * reported.
     */
    public LogRecord(int stackDepth, String tag, int level, String subTag) {
        this.buffer = new StringBuilder();
        // This default subTag is kept only when the argument is null.
        this.subTag = w.a(28668);
        this.timeMillis = 0L;
        this.threadId = 0L;

        this.stackDepth = stackDepth;
        this.tag = tag;
        this.level = level;

        if (subTag != null) {
            this.subTag = subTag;
        }

        this.captureCallerInfo();
    }

    /**
     * Levels 3 to 6 (android.util.Log DEBUG through ERROR) get a fixed name; any other value, such
     * as 2, is printed as its number.
     */
    public static String levelName(int level) {
        if (level == 3) {
            return w.a(28672);
        } else if (level == 4) {
            return w.a(28671);
        } else if (level == 5) {
            return w.a(28670);
        } else if (level == 6) {
            return w.a(28669);
        } else {
            return String.valueOf(level);
        }
    }

    public final LogRecord captureCallerInfo() {
        this.timeMillis = System.currentTimeMillis();
        Thread currentThread = Thread.currentThread();
        this.threadId = currentThread.getId();
        this.pid = android.os.Process.myPid();
        StackTraceElement[] stacks = currentThread.getStackTrace();
        // If the stack is shallower than stackDepth, fileName stays null and lineNumber stays 0,
        // so the header ends in "null:0".
        if (stacks.length > this.stackDepth) {
            StackTraceElement stackTraceElement = stacks[this.stackDepth];
            this.fileName = stackTraceElement.getFileName();
            this.lineNumber = stackTraceElement.getLineNumber();
        }
        return this;
    }

    public String getHead() {
        StringBuilder headBuilder = new StringBuilder();
        this.appendHeader(headBuilder);
        return headBuilder.toString();
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        this.appendHeader(strBuilder);
        this.appendBody(strBuilder);
        return strBuilder.toString();
    }

    public <T> LogRecord append(T message) {
        this.buffer.append(message);
        return this;
    }

    /**
     * A null throwable still appends a newline, because Log.getStackTraceString returns an empty
     * string for null.
     */
    public LogRecord throwable(Throwable throwable) {
        this.append('\n').append(Log.getStackTraceString(throwable));
        return this;
    }

    public String getBody() {
        StringBuilder strBuilder = new StringBuilder();
        appendBody(strBuilder);
        return strBuilder.toString();
    }

    public final StringBuilder appendBody(StringBuilder strBuilder) {
        // When header and body are concatenated, the leading space separates the body from the
        // header's closing bracket.
        strBuilder.append(" ");
        strBuilder.append(this.buffer.toString());
        return strBuilder;
    }

    public final StringBuilder appendHeader(StringBuilder headBuilder) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat simple = new SimpleDateFormat(w.a(28673), Locale.getDefault());
        headBuilder.append("[");
        headBuilder.append(simple.format(this.timeMillis));
        String str2 = levelName(this.level);
        headBuilder.append(' ');
        headBuilder.append(str2);
        headBuilder.append('/');
        headBuilder.append(this.subTag);
        headBuilder.append('/');
        headBuilder.append(this.tag);
        headBuilder.append(' ');
        headBuilder.append(this.pid);
        headBuilder.append(':');
        headBuilder.append(this.threadId);
        headBuilder.append(' ');
        headBuilder.append(this.fileName);
        headBuilder.append(':');
        headBuilder.append(this.lineNumber);
        headBuilder.append(']');
        return headBuilder;
    }
}
