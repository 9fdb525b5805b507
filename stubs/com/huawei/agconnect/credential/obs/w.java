/*
 * Stand-in for the AppGallery Connect credential module's context holder (vendor code, not
 * served). Null here: no host of the SDK has handed it a context.
 */
package com.huawei.agconnect.credential.obs;

import android.content.Context;

public final class w {
    private static final w instance = new w();
    private volatile Context context = null;

    private w() {
    }

    public static w a() {
        return instance;
    }

    public Context b() {
        return context;
    }
}
