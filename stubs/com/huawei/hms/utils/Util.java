/*
 * Stand-in for the HMS SDK's utility class (vendor code, not in the tree and served by no
 * registry). Only the members the project calls.
 */
package com.huawei.hms.utils;

public final class Util {

    private Util() {
    }

    /** The named system property, or the default when it is not set. */
    public static String getSystemProperties(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }
}
