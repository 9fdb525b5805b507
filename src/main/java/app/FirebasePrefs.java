/*
 * Reads and writes single string and long values, and removes keys, in private SharedPreferences
 * files. buildPrefsName derives each file name on every call from the caller's name, the package
 * name and an optional suffix looked up in ConfigStore. Every method first checks the Context and
 * file name, and the key where one is used. On a missing argument it logs and returns a fallback.
 * Writes go through commit, which writes synchronously.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import hooks.android.StringTable;

public final class FirebasePrefs {
    public static void putString(Context context, String prefName, String key, String value) {
        String logTag = StringTable.get(6304);
        String logMessage = StringTable.get(6305);
        // A null or empty file name or key is rejected before any file is opened; this method logs
        // at error level, while the others warn.
        if (context == null || TextUtils.isEmpty(prefName) || TextUtils.isEmpty(key)) {
            AppLog.error(logTag, logMessage);
            return;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences(buildPrefsName(context, prefName), 0);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    public static void putLong(Context context, String prefName, String key, long value) {
        String logTag = StringTable.get(6297);
        String logMessage = StringTable.get(6298);
        if (context == null || TextUtils.isEmpty(prefName) || TextUtils.isEmpty(key)) {
            AppLog.warn(logTag, logMessage);
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(buildPrefsName(context, prefName), 0);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.commit();
        }
    }

    public static String getString(Context context, String prefName, String key, String defValue) {
        String logTag = StringTable.get(6310);
        String logMessage = StringTable.get(6311);
        if (context == null || TextUtils.isEmpty(prefName) || TextUtils.isEmpty(key)) {
            AppLog.warn(logTag, logMessage);
            return defValue;
        }
        SharedPreferences prefs = context.getSharedPreferences(buildPrefsName(context, prefName), 0);
        if (prefs != null) {
            return prefs.getString(key, defValue);
        }
        return defValue;
    }

    public static long getLong(Context context, String prefName, String key) {
        String logTag = StringTable.get(6308);
        String logMessage = StringTable.get(6309);
        if (context == null || TextUtils.isEmpty(prefName) || TextUtils.isEmpty(key)) {
            AppLog.warn(logTag, logMessage);
            // -1 is both the invalid-argument result and the default for a missing key, so a
            // stored -1 cannot be told apart from an absent one.
            return -1;
        }
        long value = -1;
        SharedPreferences prefs = context.getSharedPreferences(buildPrefsName(context, prefName), 0);
        if (prefs != null) {
            value = prefs.getLong(key, -1);
        }
        return value;
    }

    public static void removeKeys(Context context, String prefName, String... keys) {
        String logTag = StringTable.get(6306);
        String logMessage = StringTable.get(6307);
        // Only the Context and file name are checked here, because keys is a varargs list that may
        // legitimately be empty.
        if (context == null || TextUtils.isEmpty(prefName)) {
            AppLog.warn(logTag, logMessage);
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(buildPrefsName(context, prefName), 0);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // No keys given: wipe the whole file
            if (keys.length == 0) {
                editor.clear();
                editor.commit();
                return;
            }
            // Each key that is present is removed and committed separately, so three existing keys
            // cause three commits; absent keys are skipped.
            for (String name : keys) {
                if (prefs.contains(name)) {
                    editor.remove(name);
                    editor.commit();
                }
            }
        }
    }

    public static String buildPrefsName(Context context, String prefName) {
        // Callers reach this only after checking that context is non-null.
        String packageName = context.getPackageName();
        ConfigItem capability = ConfigStore.get(StringTable.get(6299), StringTable.get(6300));
        // Without a ConfigStore entry, separator falls back to a table constant.
        String separator = capability != null ? capability.value : StringTable.get(6301);
        String prefix = StringTable.get(6302);
        String delimiter = StringTable.get(6303);
        // With prefName "cfg" the name is prefix, "cfg", delimiter and the package name; a
        // non-empty separator is appended after a second delimiter, and an empty one is left off.
        if (TextUtils.isEmpty(separator)) {
            StringBuilder stringBuilder = new StringBuilder(prefix);
            stringBuilder.append(prefName).append(delimiter).append(packageName);
            return stringBuilder.toString();
        }
        StringBuilder stringBuilder = new StringBuilder(prefix);
        return stringBuilder.append(prefName).append(delimiter).append(packageName).append(delimiter).append(separator).toString();
    }
}
