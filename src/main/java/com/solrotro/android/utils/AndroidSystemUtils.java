/*
 * Reads device settings and one system property through stateless static helpers. Each helper
 * wraps its lookup in a catch so that a failure turns into a fallback result (false, UNDEFINED,
 * UNKNOWN or null) instead of an exception reaching the caller.
 */
package com.solrotro.android.utils;

import android.content.Context;
import android.provider.Settings;

import hooks.android.StringTable;

public abstract class AndroidSystemUtils
{
    /**
     * Returns true only when the system-table integer equals 1. A missing setting reads as the
     * default 0, and a thrown error leaves the result false.
     */
    public static boolean isSystemSettingEnabled(final Context context) {
        boolean equal = false;
        try {
            if (Settings.System.getInt(context.getContentResolver(), StringTable.get(27701), 0) == 1) {
                equal = true;
            }
        }
        catch (Throwable t) {}
        return equal;
    }
    
    public static boolean isGlobalSettingEnabled(final Context context) {
        boolean equal = false;
        try {
            if (Settings.Global.getInt(context.getContentResolver(), StringTable.get(27700), 0) == 1) {
                equal = true;
            }
        }
        catch (Throwable t) {}
        return equal;
    }
    
    /**
     * Uses -1 as the default so that an absent setting can be told apart from 0. A value of 0
     * gives UNCHECKED and 1 gives CHECKED, while -1, any other value or an exception leaves
     * UNDEFINED.
     */
    public static SettingCheckStatus getGlobalSettingStatus(final Context context) {
        SettingCheckStatus value = SettingCheckStatus.UNDEFINED;
        try {
            final int int1 = Settings.Global.getInt(context.getContentResolver(), StringTable.get(27699), -1);
            if (int1 != 0) {
                if (int1 == 1) {
                    value = SettingCheckStatus.CHECKED;
                }
            }
            else {
                value = SettingCheckStatus.UNCHECKED;
            }
        }
        catch (Throwable t) {}
        return value;
    }
    
    /**
     * A null property, or one without the looked-up prefix, yields DALVIK. UNKNOWN is returned
     * only when reading the property throws.
     */
    public static Runtime getRuntimeType() {
        try {
            final String property = System.getProperty(StringTable.get(27696));
            if (property != null && property.startsWith(StringTable.get(27697))) {
                return Runtime.ART;
            }
            return Runtime.DALVIK;
        }
        catch (Throwable t) {
            return Runtime.UNKNOWN;
        }
    }
    
    /**
     * Catches Exception rather than Throwable, unlike the other helpers, so an Error still
     * propagates. The result is null on an exception or when the setting is absent.
     */
    public static String getSecureSetting(final Context context) {
        String string = null;
        try {
            string = Settings.Secure.getString(context.getContentResolver(), StringTable.get(27698));
        }
        catch (Exception ex) {}
        return string;
    }
    
    public enum Runtime
    {
        DALVIK, 
        ART, 
        UNKNOWN;
    }
    
    public enum SettingCheckStatus
    {
        CHECKED, 
        UNCHECKED, 
        UNDEFINED;
    }
}
