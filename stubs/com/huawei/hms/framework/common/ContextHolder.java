/*
 * Stand-in for the network SDK's application-context holder (vendor code, not in the tree and
 * served by no registry). Null here: no host of the SDK has handed it a context.
 */
package com.huawei.hms.framework.common;

import android.content.Context;

public final class ContextHolder {
    private static volatile Context appContext = null;

    private ContextHolder() {
    }

    public static Context getAppContext() {
        return appContext;
    }
}
