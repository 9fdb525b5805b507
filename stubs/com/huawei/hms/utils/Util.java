/*
 * Stand-in for the HMS SDK's utility class (vendor code, not in the tree and served by no
 * registry). Only the members the project calls.
 */
package com.huawei.hms.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class Util {

    private Util() {
    }

    /** The named system property, or the default when it is not set. */
    public static String getSystemProperties(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    /** The app id the app declares in its manifest meta-data, or "" when it declares none. */
    public static String getAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get("com.huawei.hms.client.appid");
            if (value == null) {
                return "";
            }
            String appId = String.valueOf(value);
            return appId.startsWith("appid=") ? appId.substring("appid=".length()) : appId;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
