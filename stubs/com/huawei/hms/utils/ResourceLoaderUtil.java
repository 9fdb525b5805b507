/*
 * Stand-in for the push SDK's resource lookup (vendor code, not in the tree and served by no
 * registry). Only the members the project calls. The SDK is handed the application context at
 * start; getStringId finds a string resource of the app by its name, 0 when there is none.
 */
package com.huawei.hms.utils;

import android.content.Context;

public final class ResourceLoaderUtil {

    private static Context context;

    private ResourceLoaderUtil() {
    }

    public static void setContext(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }

    public static int getStringId(String name) {
        Context ctx = context;
        if (ctx == null || name == null) {
            return 0;
        }
        return ctx.getResources().getIdentifier(name, "string", ctx.getPackageName());
    }
}
