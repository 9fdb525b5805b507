/*
 * Stand-in for the SDK log module's printer interface (vendor code, not in the tree and served by
 * no registry). The members the printers in the tree implement and call: a chain of printers, each
 * handing a line on to the next.
 */
package com.huawei.hms.base.log;

import android.content.Context;

public interface LogPrinter {
    void init(Context context, String subTag);

    void setNext(LogPrinter logPrinter);

    void print(String message, int level, String tag, String text);
}
