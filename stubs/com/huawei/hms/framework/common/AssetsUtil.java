/*
 * Stand-in for the network SDK's asset helper (vendor code, not in the tree and served by no
 * registry). Lists the app's assets under a path; null when it cannot be read.
 */
package com.huawei.hms.framework.common;

import android.content.Context;

import java.io.IOException;

public final class AssetsUtil {

    private AssetsUtil() {
    }

    public static String[] list(Context context, String path) {
        try {
            return context.getAssets().list(path == null ? "" : path);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
