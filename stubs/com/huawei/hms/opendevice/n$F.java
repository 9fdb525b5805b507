/*
 * Stand-in for the HMS push kit's token report thread (vendor code, not in the tree and served by
 * no registry): it would hand a new token to the push service, and no push service is here, so
 * the thread ends at once.
 */
package com.huawei.hms.opendevice;

import android.content.Context;

public class n$F extends Thread {
    private final Context context;
    private final String token;

    public n$F(Context context, String token) {
        this.context = context;
        this.token = token;
    }

    @Override
    public void run() {
    }
}
